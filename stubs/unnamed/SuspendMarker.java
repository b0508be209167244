// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under the name SuspendMarker (the same marker object).
package unnamed;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
