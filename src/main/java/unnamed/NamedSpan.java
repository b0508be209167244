package unnamed;

/**
 * Base for a named unit whose name is also its string form.
 */
public abstract class NamedSpan {

    /**
     * The name, also returned by {@link #toString()}.
     */
    public final String name;

    public final boolean enabled;

    /**
     * Starts at -1.
     */
    public long startTime;

    public SpanGroup parent;

    /**
     * @param name The name.
     * @param enabled The flag stored in {@link #enabled}.
     */
    public NamedSpan(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        // -1 is the initial start time before any other value is assigned.
        this.startTime = -1;
    }

    /**
     * Subclasses decide how the duration is measured.
     */
    public abstract long getDuration();

    /**
     * @return The name.
     */
    @Override
    public final String toString() {
        return name;
    }
}
