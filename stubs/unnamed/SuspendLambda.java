// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda is its own first frame.
// invoke(args..., completion) makes a fresh copy bound to the completion (create) and runs it.
package unnamed;

public abstract class SuspendLambda extends BaseContinuation implements Continuation {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** A fresh copy of this lambda bound to completion, with value as its argument. */
    public Continuation create(Continuation completion, Object value) {
        if (completion instanceof KotlinContinuation) {
            return create((KotlinContinuation) completion, value);
        }
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** One-argument form: started with only its completion. */
    public Object create(Object completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public Object invoke(Object completion) {
        return create(completion);
    }

    @Override
    public String toString() {
        return "SuspendLambda " + getClass().getName();
    }
}
