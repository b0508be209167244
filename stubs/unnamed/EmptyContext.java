// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the name EmptyContext (INSTANCE is that context).
package unnamed;

public final class EmptyContext {
    public static final CoroutineContextRef INSTANCE = new ContextRef(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    private EmptyContext() {
    }
}
