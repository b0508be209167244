// Stand-in for Compose animation-core's FiniteAnimationSpec (a tween) under the name AnimSpec: a
// duration and a delay in milliseconds.
package unnamed;

public class AnimSpec {
    public final int durationMillis;
    public final int delayMillis;

    public AnimSpec(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
