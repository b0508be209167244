// Stand-in for Compose's Color equality under the name ColorEquality: packed colors are equal when
// their bits are.
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }
}
