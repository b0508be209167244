// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the name CancellableImpl(mode,
// delegate): it is that class; STATE_OFFSET and DECISION_OFFSET locate its state and
// decision-and-index fields for the code that resets a reused instance.
package unnamed;

public class CancellableImpl extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public static final long STATE_OFFSET;
    public static final long DECISION_OFFSET;

    static {
        try {
            Class<?> k = kotlinx.coroutines.CancellableContinuationImpl.class;
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(k.getDeclaredField("_state$volatile"));
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(k.getDeclaredField("_decisionAndIndex$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public CancellableImpl(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** Detaches this continuation from its parent job. */
    public void detachChild() {
        detachChild$kotlinx_coroutines_core();
    }
}
