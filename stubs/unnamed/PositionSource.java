// Stand-in for Compose's draggable anchors: the position of an anchor (NaN when it has none).
package unnamed;

public interface PositionSource {
    float positionOf(Anchor anchor);
}
