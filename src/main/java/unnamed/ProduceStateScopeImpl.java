/*
 * Forwards value reads and writes to the wrapped state f and returns g from o(), so one object
 * serves as both a mutable state and a coroutine scope.
 */
package unnamed;

public final class ProduceStateScopeImpl implements ComposeMutableState, CoroutineScopeHandle {
    public final ComposeMutableState f;
    public final CoroutineContextHandle g;

    public ProduceStateScopeImpl(ComposeMutableState state, CoroutineContextHandle context) {
        this.f = state;
        this.g = context;
    }

    @Override
    public final Object getValue() {
        return f.getValue();
    }

    @Override
    public final CoroutineContextHandle o() {
        return this.g;
    }

    @Override
    public final void setValue(Object value) {
        f.setValue(value);
    }
}
