// Stand-in for the task a text-input session launches beside it when the input feature flag is on
// (kind 3): it keeps the session holder until it is cancelled, then clears the holder's session if it
// is still the one the task was started for.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedTask implements Function2<Object, Object, Object> {
    public final TextInputSessionHolder holder;
    public final Object manager;
    public final int kind;

    public ScopedTask(TextInputSessionHolder holder, Object manager, Object completion, int kind) {
        this.holder = holder;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        Object session = holder.session;
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) ((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext()
                .get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                if (holder.session == session) {
                    holder.session = null;
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
