// Stand-in for lifecycle-viewmodel's viewModelScope: a coroutine scope on the main thread, cancelled when the view model is cleared.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelScopes {
    public static final String JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private ViewModelScopes() {
    }

    /** The scope kept by the view model and cancelled (closed) when it is cleared. */
    static final class CloseableScope implements AutoCloseable {
        final CoroutineScope scope;

        CloseableScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public void close() {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
    }

    public static CoroutineScope viewModelScope(Resolver viewModel) {
        synchronized (viewModel) {
            AutoCloseable existing = viewModel.getCloseable(JOB_KEY);
            if (existing instanceof CloseableScope) {
                return ((CloseableScope) existing).scope;
            }
            Handler main = new Handler(Looper.getMainLooper());
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post)));
            viewModel.addCloseable(JOB_KEY, new CloseableScope(scope));
            return scope;
        }
    }
}
