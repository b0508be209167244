// Stand-in for Compose foundation's ItemFoundInScroll under the name ItemFoundException: the
// searched item came into view during a lazy animated scroll, itemOffset px away; the animation
// state it was found with goes on to the final approach.
package unnamed;

public final class ItemFoundException extends java.util.concurrent.CancellationException {
    public final int itemOffset;
    public final AnimationState previousState;
    public final float targetOffset;

    public ItemFoundException(int itemOffset, AnimationState previousState) {
        super("Item found");
        this.itemOffset = itemOffset;
        this.previousState = previousState;
        this.targetOffset = itemOffset;
    }
}
