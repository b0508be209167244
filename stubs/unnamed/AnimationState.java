// Stand-in for a node's animation registration under the name AnimationState: disposable is the
// handle of the current registration (null when none).
package unnamed;

public class AnimationState {
    public Disposable disposable;

    /**
     * AnimationState also names Compose animation-core's AnimationState of a Float
     * (ReaderUtils2.animateScrollToItem, see AnimationStates and SerialKind.animateTo): its value,
     * velocity, and whether an animation on it runs.
     */
    public float animValue;
    public float velocity;
    public boolean running;

    public Object value() {
        return animValue;
    }

    /** AnimationScope.cancelAnimation(): the running animateTo stops after this frame. */
    public void cancelAnimation() {
        running = false;
    }
}
