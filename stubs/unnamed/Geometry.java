// Stand-in for the graphics-layer scale helpers under the name Geometry: the layer's scale on
// each axis: the given fraction.
package unnamed;

public final class Geometry {
    private Geometry() {
    }

    public static float scaleX(MeasureTarget target, float fraction) {
        return fraction;
    }

    public static float scaleY(MeasureTarget target, float fraction) {
        return fraction;
    }
}
