// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under the name SuspendState (the same marker object).
package unnamed;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
