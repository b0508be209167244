// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller under the name
// ScopeHolder: keeps a remembered coroutine scope and cancels it when the composition forgets it;
// it is a coroutine scope itself (the scope's context).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder implements RememberObserver, CoroutineScope {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
