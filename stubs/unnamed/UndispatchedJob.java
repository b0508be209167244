// Stand-in for kotlinx.coroutines' UndispatchedCoroutine under the name UndispatchedJob: the job of
// a withContext block that runs on the caller's thread in a context with other thread-context
// elements; context is the block's context.
package unnamed;

public class UndispatchedJob extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public final CoroutineContextRef context;

    public UndispatchedJob(kotlin.coroutines.Continuation uCont, CoroutineContextRef context) {
        super(context, uCont);
        this.context = context;
    }
}
