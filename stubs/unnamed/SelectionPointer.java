// Stand-in for a child Transition (Compose animation-core's createChildTransition) under the name
// SelectionPointer, as AnimatedContent makes one while it clips its content: its current and target
// states are the parent's, each mapped by transform.
package unnamed;

public final class SelectionPointer {
    public final ContentTransition parent;
    public final kotlin.jvm.functions.Function1 transform;

    public SelectionPointer(ContentTransition parent, kotlin.jvm.functions.Function1 transform) {
        this.parent = parent;
        this.transform = transform;
    }

    public Object currentState() {
        return transform.invoke(parent.transitionState.getCurrent());
    }

    public Object targetState() {
        return transform.invoke(parent.targetState.getValue());
    }
}
