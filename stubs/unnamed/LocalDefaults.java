// Stand-in for the class that holds CompositionLocal default holders.
package unnamed;

public final class LocalDefaults {
    private LocalDefaults() {
    }

    public static final LocalHolder VALUE = new LocalHolder(StaticValues.FALLBACK);
}
