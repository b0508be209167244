// Stand-in for the defaults of Compose animation's VectorizedKeyframesSpec: empty arc modes and
// times, and the marker for "no arc spline" (the keyframes are blended by their easing).
package unnamed;

public final class SplineDefaults {
    public static final int[] INITIAL_MODES = new int[0];
    public static final float[] INITIAL_TIMES = new float[0];
    public static final CompositeData UNSET = new CompositeData(INITIAL_MODES, INITIAL_TIMES, new float[][] {new float[0], new float[0]});

    private SplineDefaults() {
    }
}
