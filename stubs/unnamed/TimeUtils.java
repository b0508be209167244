// Stand-in for Compose's IntSize.equals of two packed sizes, under the name TimeUtils.
package unnamed;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether the two packed IntSize values are the same size. */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
