// Stand-in for kotlin's Math.ceilDiv-style helper under the name the code calls.
package unnamed;

public final class IntMath {
    private IntMath() {
    }

    /** a / b rounded up, for a >= 0 and b > 0. */
    public static int ceilDiv(int a, int b) {
        return Math.floorDiv(a + b - 1, b);
    }
}
