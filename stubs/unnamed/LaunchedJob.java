// Stand-in for kotlinx.coroutines.StandaloneCoroutine under the name LaunchedJob: the Job of a
// launched coroutine. It is a kotlinx AbstractCoroutine, so it joins the parent's job tree,
// dispatches on the context's dispatcher, is cancelled with its scope, and hands an uncaught
// failure to the context's CoroutineExceptionHandler.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LaunchedJob extends kotlinx.coroutines.AbstractCoroutine<Object> implements JobHandle, KotlinContinuation, LaunchedTask {
    public LaunchedJob(CoroutineContext parentContext, boolean active) {
        super(ContextUtils.unwrap(parentContext), true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    /** Starts block with receiver in this job, the way start says. */
    public final void start(StartMode start, Object receiver, kotlin.jvm.functions.Function2 block) {
        start(start.toCoroutineStart(), receiver, asKotlinBlock(block));
    }

    /** The code's suspend block as kotlinx calls it: its continuation is given as a KotlinContinuation. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static kotlin.jvm.functions.Function2 asKotlinBlock(final kotlin.jvm.functions.Function2 block) {
        return new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object receiver, Object continuation) {
                Object completion = continuation instanceof KotlinContinuation ? continuation
                        : new ContinuationAdapter((kotlin.coroutines.Continuation<?>) continuation);
                return block.invoke(receiver, completion);
            }
        };
    }
}
