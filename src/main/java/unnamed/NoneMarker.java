package unnamed;

/**
 * All instances are equal, and the constant hash -2 keeps hashCode consistent with that.
 */
public final class NoneMarker {
    /** The one marker SMask /None is compared with. */
    public static final NoneMarker INSTANCE = new NoneMarker();

    public boolean equals(Object other) {
        return other instanceof NoneMarker;
    }

    public int hashCode() {
        return -2;
    }
}
