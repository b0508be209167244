// Stand-in for Compose's SubcomposeLayoutState.PrecomposedSlotHandle: a slot composed ahead of being
// placed, released with dispose.
package unnamed;

public interface SlotHandle {
    void dispose();
}
