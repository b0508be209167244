// Stand-in for the reusable part of kotlinx.coroutines' DispatchedContinuation under the name
// ReusableContinuation: a slot (REUSABLE_OFFSET) that caches the cancellable continuation made for
// it, or marks it claimed while one is being made.
package unnamed;

public abstract class ReusableContinuation implements ContinuationRef {
    public static final long REUSABLE_OFFSET;

    static {
        try {
            REUSABLE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ReusableContinuation.class.getDeclaredField("reusableCancellableContinuation"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile Object reusableCancellableContinuation;
}
