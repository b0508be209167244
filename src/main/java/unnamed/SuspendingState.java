package unnamed;

public final class SuspendingState extends BaseContinuation {
    public AwaitPointerEventScope context;
    public Object input;
    public int flags;

    @Override
    public final Object resume(Object input) {
        // The input is kept on this object, which is what execute receives.
        this.input = input;
        // set the sign bit to mark this call as a resumption
        flags |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, this);
    }

    public SuspendingState(KotlinContinuation p0) {
        super(p0);
    }
}
