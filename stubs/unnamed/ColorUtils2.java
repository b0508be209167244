// Stand-in for Compose's Color equality under the name ColorUtils2: packed colors are equal when
// their bits are.
package unnamed;

public final class ColorUtils2 {
    private ColorUtils2() {
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }
}
