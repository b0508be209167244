// Stand-in for Compose UI's PointerInputModifierNode: a node that receives the pointer events
// that hit its layout node (positions in the node's coordinates, size as packed ints).
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(PointerEventBatch event, PointerPass pass, long size);

    /** The gesture was taken away (the pointers left without an up event reaching the node). */
    void onCancelPointerInput();
}
