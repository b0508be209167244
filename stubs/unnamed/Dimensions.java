// Stand-in for Compose UI's Dp equality under the name Dimensions: two dp values are equal when
// their floats compare equal (NaN, Dp.Unspecified, equals itself).
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
