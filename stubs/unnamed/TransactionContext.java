// Stand-in for Room's TransactionElement under the name TransactionContext: the coroutine-context
// element of a running transaction, holding the dispatcher its work goes to.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class TransactionContext extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<TransactionContext> KEY = new CoroutineContext.Key<TransactionContext>() {
    };

    public final ContextDispatcher dispatcher;

    public TransactionContext(ContextDispatcher dispatcher) {
        super(KEY);
        this.dispatcher = dispatcher;
    }
}
