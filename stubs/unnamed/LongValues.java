// Stand-in for the equality of Compose's long-packed value classes under the name LongValues.
package unnamed;

public final class LongValues {
    private LongValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
