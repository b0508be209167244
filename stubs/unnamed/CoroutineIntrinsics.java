// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under the name CoroutineIntrinsics (the same marker object).
package unnamed;

public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineIntrinsics() {
    }
}
