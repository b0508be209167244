/*
 * A modifier element that carries one Continuation into a ValueStateNode. create builds a new
 * node. update stores the new continuation in an existing node and, when that node is attached,
 * pushes it to the node's layer. Two elements are equal only when they hold the same continuation
 * object, which lets an unchanged element be recognised.
 */
package unnamed;

final class ValueStateHolder extends DisappearingItemsBase
{
    public final Continuation state;
    
    public ValueStateHolder(final Continuation state) {
        this.state = state;
    }
    
    @Override
    public final ModifierChainNode create() {
        return new ValueStateNode(this.state);
    }
    
    @Override
    public final void update(final ModifierChainNode element2) {
        final ValueStateNode stateNode = (ValueStateNode)element2;
        final Continuation state = stateNode.state = this.state;
        // A detached node only stores the new state. An attached node also applies it to its layer
        // when one exists.
        if (stateNode.node.isAttached) {
            final NodeLayer layer = Interpolator.requireNode(stateNode, 2).layer;
            if (layer != null) {
                layer.applyState(state, true);
            }
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueStateHolder)) {
            return false;
        }
        final Continuation state = ((ValueStateHolder)o).state;
        final Continuation state2 = this.state;
        boolean b = true;
        // The comparison is by reference, so equal but distinct continuations make the elements
        // unequal. hashCode still uses the continuation's own hashCode.
        if (state2 != state) {
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
