// Stand-in for Compose foundation's MarqueeSpacing under the name SpacingPolicy: the gap between
// the end of a scrolling text and its repeat, as a fraction of the container width. Its static
// notImplemented is kotlin's TODO().
package unnamed;

public final class SpacingPolicy {
    public final float fractionOfContainer;

    public SpacingPolicy(float fractionOfContainer) {
        this.fractionOfContainer = fractionOfContainer;
    }

    /** The gap in px for a content of contentWidth in a container of containerWidth. */
    public int spacing(int contentWidth, int containerWidth) {
        return Math.round(fractionOfContainer * containerWidth);
    }

    /** kotlin's TODO(). */
    public static void notImplemented() {
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }
}
