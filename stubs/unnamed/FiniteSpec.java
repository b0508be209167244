// Stand-in for Compose animation's TweenSpec (a FiniteAnimationSpec) under the name FiniteSpec.
package unnamed;

public final class FiniteSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public FiniteSpec(int durationMillis, int delayMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
