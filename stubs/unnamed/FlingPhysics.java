// Stand-in for Compose foundation's fling spline constants (FlingCalculator) under the name
// FlingPhysics: the inflection point and the deceleration rate ln(0.78) / ln(0.9).
package unnamed;

public final class FlingPhysics {
    public static final double inflection = 0.35;
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
    public static final double decelerationRateMinusOne = decelerationRate - 1.0;

    private FlingPhysics() {
    }
}
