// Stand-in for kotlin.coroutines.CoroutineContext under the short name ju2: it is that interface
// (ContextRef gives any context under this name).
package unnamed;

public interface ju2 extends kotlin.coroutines.CoroutineContext {
    static ju2 of(kotlin.coroutines.CoroutineContext context) {
        return context instanceof ju2 ? (ju2) context : new ContextRef(context);
    }
}
