// Stand-in for Material3's PredictiveBack.transform under the name ScaleCurve: the back gesture's
// progress eased by CubicBezierEasing(0.1, 0.1, 0, 1) (see Color).
package unnamed;

public final class ScaleCurve {
    private final EasingCurve easing;

    private ScaleCurve(EasingCurve easing) {
        this.easing = easing;
    }

    public static final ScaleCurve standard = new ScaleCurve(new Color(0.1F, 0.1F, 0.0F, 1.0F));

    public float map(float progress) {
        return easing.transform(progress);
    }
}
