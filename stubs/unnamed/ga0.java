// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under the name ga0 (the same marker object).
package unnamed;

public final class ga0 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private ga0() {
    }
}
