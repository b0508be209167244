package unnamed;

/**
 * Stand-in for kotlinx.coroutines.CoroutineScope: it is that interface,
 * with the context under the short name o().
 */
public interface CoroutineScopeHandle extends kotlinx.coroutines.CoroutineScope {
    CoroutineContextHandle o();

    @Override
    default kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return o();
    }
}
