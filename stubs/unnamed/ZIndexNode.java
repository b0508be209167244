// Stand-in for a placement holder whose zIndex is the layer (z index) its child is
// placed in (MultiAction kind 7).
package unnamed;

public class ZIndexNode {
    public float zIndex;
}
