// Stand-in for kotlinx.coroutines' ScopeCoroutine under the name ScopedJob: the job of a scoped
// block (withContext in an unchanged context) that resumes uCont with the block's result.
package unnamed;

public class ScopedJob extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public ScopedJob(kotlin.coroutines.Continuation uCont, kotlin.coroutines.CoroutineContext context) {
        super(context, uCont);
    }
}
