// Stand-in for Compose animation-core's InfiniteRepeatableSpec(tween(durationMillis), RepeatMode)
// under the name TransitionSpec: a linear run from the initial to the target value over
// durationMillis, repeated; with reverse, every other run goes back.
package unnamed;

public class TransitionSpec {
    public final int durationMillis;
    public final boolean reverse;

    public TransitionSpec(int durationMillis) {
        this(durationMillis, true);
    }

    public TransitionSpec(int durationMillis, boolean reverse) {
        this.durationMillis = durationMillis;
        this.reverse = reverse;
    }

    /** How far (0..1) from the initial toward the target value the animation is after playTimeNanos. */
    public float fraction(long playTimeNanos) {
        long duration = Math.max(1L, durationMillis) * 1_000_000L;
        long iteration = playTimeNanos / duration;
        float within = (playTimeNanos % duration) / (float) duration;
        return reverse && (iteration & 1L) == 1L ? 1.0F - within : within;
    }
}
