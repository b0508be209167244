// Stand-in for an R8-merged lambda class of Compose UI told apart by kind. Kind 2 is the drag and
// drop target search that LinkedNode runs over its subtree: the first LinkedNode that contains the
// event's position is written to the ObjectRef and ends the traversal.
package unnamed;

public final class Effect implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Effect(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 2) {
            throw new IllegalStateException("Effect kind " + kind);
        }
        BoxedObject<LinkedNode> found = (BoxedObject<LinkedNode>) first;
        LinkedNode candidate = (LinkedNode) argument;
        if (ComposeUtils2.containsPosition(candidate, KTypes.toPointerId((Pointer) third))) {
            found.result = candidate;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }
}
