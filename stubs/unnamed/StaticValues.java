// Stand-in for the fallback value a CompositionLocal gives when nothing is provided.
package unnamed;

public final class StaticValues {
    private StaticValues() {
    }

    public static final Object FALLBACK = new Object();
}
