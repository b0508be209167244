// Stand-in for the default anchor that PathFactory uses when the content names none.
package unnamed;

public final class LineAnchors {
    public static final LineAnchor DEFAULT = new LineAnchor("default");

    private LineAnchors() {
    }
}
