// Stand-in for kotlinx.coroutines' builder functions as the code calls them Java-style (the
// $default forms: arguments, then the mask of defaulted ones): Channel(capacity) and
// CoroutineScope.launch(block). Both hand on to kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** Channel(capacity) with the default overflow policy (suspend) and no undelivered-element hook. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.channels.Channel<Object> channel(int capacity, int mask, Object onUndelivered) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** scope.launch(context) { block }: block is a suspend block called with (scope, continuation). */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object block,
            int mask) {
        CoroutineContext ctx = context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) Scopes.asSuspendBlock(block));
    }
}
