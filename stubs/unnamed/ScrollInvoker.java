// Stand-in for the pointer input block of a scroll gesture modifier: while enabled it runs the
// gesture handler (callback) in the pointer scope; when disabled it does nothing.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollInvoker implements SuspendBiFunction {
    public final boolean enabled;
    public final Object key;
    public final SuspendBiFunction callback;
    public final Continuation content;
    public final ValueHolder flag;
    public final CoroutineScope scope;
    public final ValueHolder holder;
    public final Computable host;

    public ScrollInvoker(boolean enabled, Object key, SuspendBiFunction callback, Continuation content, ValueHolder flag,
            CoroutineScope scope, ValueHolder holder, Computable host, KotlinContinuation completion) {
        this.enabled = enabled;
        this.key = key;
        this.callback = callback;
        this.content = content;
        this.flag = flag;
        this.scope = scope;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        if (!enabled || callback == null) {
            return kotlin.Unit.INSTANCE;
        }
        return callback.invoke(pointerScope, continuation);
    }
}
