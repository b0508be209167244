// Stand-in for Compose UI's BeyondBoundsLayout.BeyondBoundsScope as the lazy layouts' beyond-bounds
// node hands it to the block of a layout request (CommonUtilsKt.visitAncestors): hasMoreContent
// tells whether more items lie past the interval grown so far in the asked direction.
package unnamed;

public final class BeyondBoundsBlock {
    private final NoneResult node;
    private final CodestreamBox intervalRef;
    private final int direction;

    public BeyondBoundsBlock(NoneResult node, CodestreamBox intervalRef, int direction) {
        this.node = node;
        this.intervalRef = intervalRef;
        this.direction = direction;
    }

    public boolean hasMoreContent() {
        return node != null && node.hasMoreContent((Interval) intervalRef.value, direction);
    }
}
