// Stand-in for the Modifier.Node that NodeElement makes: it is bound to a shared state object
// (TaggedHolder), which points back at it (source) and records whether it is attached (state).
// MathUtils also names a coroutine context element ElementNode (getElementIfKeyMatches,
// getElementOrEmpty, combineElements are CoroutineContext.Element's get, minusKey and plus), so
// the node is that element too, under its own key KEY.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ElementNode extends ModifierChainNode implements CoroutineContext.Element {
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

    /** The key of ElementNode in a coroutine context. */
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof CoroutineContext.Key ? (E) MathUtils.getElementIfKeyMatches(this, (CoroutineContext.Key<CoroutineContext.Element>) key) : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof CoroutineContext.Key ? MathUtils.getElementOrEmpty(this, (CoroutineContext.Key<CoroutineContext.Element>) key) : this;
    }
}
