// Stand-in for Room's coroutine-context key of an active transaction under the holder name
// TransactionKeys (ACTIVE): present in a coroutine's context while it runs inside a transaction.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TransactionKeys {
    private TransactionKeys() {
    }

    public static final CoroutineContext.Key<CoroutineContext.Element> ACTIVE = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
