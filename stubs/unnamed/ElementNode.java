// Stand-in for the Modifier.Node that NodeElement makes: it is bound to a shared state object
// (TaggedHolder), which points back at it (source) and records whether it is attached (state).
package unnamed;

public final class ElementNode extends Element2 {
    public TaggedHolder state;
    public NodeScope scope;
    public AsyncActionContinuation modifier;
    public NodeOwner owner;

    public ElementNode(TaggedHolder state, NodeScope scope, AsyncActionContinuation modifier, NodeOwner owner) {
        this.state = state;
        this.scope = scope;
        this.modifier = modifier;
        this.owner = owner;
        state.source = this;
        state.state = AttachState.Detached;
    }

    @Override
    public void markActive() {
        state.state = AttachState.Attached;
    }

    @Override
    public void markInactive() {
        state.state = AttachState.Detached;
    }
}
