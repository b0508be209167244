// Stand-in for kotlinx.coroutines' CoroutineScope(context) result (ContextScope): a scope over a
// context that always has a Job.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeRef implements CoroutineScope {
    private final CoroutineContext context;

    public ScopeRef(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
