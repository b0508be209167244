// Stand-in for Compose animation's vectorized keyframe info: a keyframe's value as an animation
// vector and its easing (read as a KeyframeEntry by SegmentInterpolator).
package unnamed;

public final class KeyframePoint extends KeyframeEntry {
    public KeyframePoint(VectorValue vectorValue, EasingCurve easing) {
        super(vectorValue, easing);
    }
}
