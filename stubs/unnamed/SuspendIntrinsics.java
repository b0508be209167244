// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED (the same marker object).
package unnamed;

public final class SuspendIntrinsics {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendIntrinsics() {
    }
}
