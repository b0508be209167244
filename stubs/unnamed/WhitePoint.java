// Stand-in for Compose's WhitePoint: chromaticity x, y.
package unnamed;

/** Stand-in for Compose's WhitePoint: chromaticity x, y. */
public class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The XYZ tristimulus with Y = 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
