package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the Compose runtime's composition coroutine scope (rememberCoroutineScope, and
 * the scope a LaunchedEffect's block runs in): a supervisor job on a dispatcher that runs on the
 * main looper. Cancelled when the composition forgets it.
 */
public final class CompositionCoroutineScope implements CoroutineScopeHandle, RememberObserver, ComposeCoroutineScope, Filter {
    /** Runs coroutines on Android's main looper. */
    public static final CoroutineDispatcher MAIN =
            ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));

    final CoroutineContext context;

    public CompositionCoroutineScope() {
        this(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(MAIN));
    }

    public CompositionCoroutineScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContextHandle o() {
        return CoroutineContextWrapper.of(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}
