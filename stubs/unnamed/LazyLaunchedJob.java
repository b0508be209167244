// Stand-in for kotlinx.coroutines.LazyStandaloneCoroutine under the name LazyLaunchedJob: a launched
// job that runs its block only once started (start() or join()).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LazyLaunchedJob extends LaunchedJob {
    private final kotlin.coroutines.Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public LazyLaunchedJob(CoroutineContext parentContext, kotlin.jvm.functions.Function2 block) {
        super(parentContext, false);
        this.continuation = kotlin.coroutines.ContinuationKt.createCoroutine(asKotlinBlock(block), this, this);
    }

    @Override
    protected void onStart() {
        continuation.resumeWith(kotlin.Unit.INSTANCE);
    }
}
