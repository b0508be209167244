// Stand-in for Compose animation-core's Transition.Segment under the name TransitionSegment: the
// state a transition goes from and the one it goes to.
package unnamed;

public final class TransitionSegment {
    private final Object initial;
    private final Object target;

    public TransitionSegment(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object initialState() {
        return initial;
    }

    public Object targetState() {
        return target;
    }

    /** initialState under the name AnimatedContent's scope (SourceHolder) reads it by. */
    public Object startValue() {
        return initial;
    }

    /** targetState under the name AnimatedContent's scope (SourceHolder) reads it by. */
    public Object endValue() {
        return target;
    }
}
