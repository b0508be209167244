// Stand-in for Compose foundation's pager snapping (PagerDefaults.flingBehavior's snap position
// finder) under the name PageFlingSpec: the page a fling ends on. A fling faster than
// velocityThreshold (px/s) goes to the next page in its direction; a slower one to the nearer page,
// or, within positionalThreshold of a page, towards where the pointer moved.
package unnamed;

public class PageFlingSpec {
    public static final PageFlingSpec DEFAULT = new PageFlingSpec(400.0F, 0.5F);

    public final float velocityThreshold;
    public final float positionalThreshold;

    public PageFlingSpec(float velocityThreshold, float positionalThreshold) {
        this.velocityThreshold = velocityThreshold;
        this.positionalThreshold = positionalThreshold;
    }

    public int targetPage(int currentPage, float offsetFraction, float velocity, float upDownDifference, int pageCount) {
        int target;
        if (Math.abs(velocity) >= velocityThreshold) {
            target = velocity > 0 ? (offsetFraction < 0 ? currentPage : currentPage + 1) : (offsetFraction > 0 ? currentPage : currentPage - 1);
        } else if (Math.abs(offsetFraction) >= positionalThreshold) {
            target = offsetFraction > 0 ? currentPage + 1 : currentPage - 1;
        } else if (offsetFraction != 0.0F && Math.signum(offsetFraction) == Math.signum(-upDownDifference) && Math.abs(offsetFraction) > 0.25F) {
            target = offsetFraction > 0 ? currentPage + 1 : currentPage - 1;
        } else {
            target = currentPage;
        }
        return Math.max(0, Math.min(pageCount - 1, target));
    }
}
