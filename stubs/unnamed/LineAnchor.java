// Stand-in for the anchor that PathFactory pairs with a content (from AnchoredContent, or
// LineAnchors.DEFAULT): a named anchor.
package unnamed;

public final class LineAnchor {
    public final String name;

    public LineAnchor(String name) {
        this.name = name;
    }
}
