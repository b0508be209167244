// Stand-in for Compose animation-core's InfiniteTransition under the name TransitionOwner: the
// running animations of one transition; each frame (onFrame) sets every animation's value for the
// time since the transition started.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TransitionOwner {
    public final List<TransitionValue> animations = new ArrayList<>();
    private long startNanos = Long.MIN_VALUE;

    public void addAnimation(TransitionValue animation) {
        animations.add(animation);
    }

    public void removeAnimation(TransitionValue animation) {
        animations.remove(animation);
    }

    /** A frame at frameTimeNanos: every animation takes its value for the play time since the first frame. */
    public void onFrame(long frameTimeNanos) {
        if (startNanos == Long.MIN_VALUE) {
            startNanos = frameTimeNanos;
        }
        long playTimeNanos = frameTimeNanos - startNanos;
        for (TransitionValue animation : new ArrayList<>(animations)) {
            animation.onPlayTimeChanged(playTimeNanos);
        }
    }
}
