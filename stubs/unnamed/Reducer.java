// Stand-in for a CompositionLocal key under the name Reducer: KEY provides the current Range
// (none by default).
package unnamed;

public final class Reducer {
    public static final LocalKey KEY = new LocalKey(null);

    private Reducer() {
    }
}
