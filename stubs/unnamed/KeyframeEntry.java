// Stand-in for Compose animation's KeyframesSpec.KeyframeEntity: the value at one keyframe time
// and the easing from it to the next keyframe (null: the spec's default easing).
package unnamed;

public class KeyframeEntry {
    public AnimationVector value;
    public EasingCurve easing;

    public KeyframeEntry(AnimationVector value, EasingCurve easing) {
        this.value = value;
        this.easing = easing;
    }
}
