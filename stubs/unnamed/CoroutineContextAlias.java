// Stand-in for kotlin.coroutines.CoroutineContext: it is that interface
// (ContextRef gives any context under this name).
package unnamed;

public interface CoroutineContextAlias extends kotlin.coroutines.CoroutineContext {
    static CoroutineContextAlias of(kotlin.coroutines.CoroutineContext context) {
        return context instanceof CoroutineContextAlias ? (CoroutineContextAlias) context : new ContextRef(context);
    }
}
