// Stand-in for a content that PathFactory wraps which also names its anchor and placement.
package unnamed;

public interface AnchoredContent extends ContentSource {
    LineAnchor getLineAnchor();

    Placement getPlacement();
}
