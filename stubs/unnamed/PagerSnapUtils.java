// Stand-in for Compose foundation's pager snapping helpers under the name PagerSnapUtils.
package unnamed;

public final class PagerSnapUtils {
    private PagerSnapUtils() {
    }

    /** A fling toward later pages: a negative velocity (content dragged toward the start). */
    public static boolean isForward(TextLayoutResultHolder state, float velocity) {
        return velocity < 0.0F;
    }
}
