// Stand-in for kotlinx.coroutines' startUndispatchedOrReturn under the name Undispatched: runs block
// on this thread as the scoped job's body; its result, or COROUTINE_SUSPENDED while it waits.
package unnamed;

public final class Undispatched {
    private Undispatched() {
    }

    public static Object startUndispatched(kotlinx.coroutines.internal.ScopeCoroutine job, boolean alwaysRethrow, Object receiver, Object block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(job, receiver, (kotlin.jvm.functions.Function2) block);
    }
}
