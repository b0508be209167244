// Stand-in for kotlinx.coroutines' suspendCancellableCoroutine continuation under the name
// SuspendedCall(mode, delegate) (a CancellableImpl): prepare() before handing it out, result() to
// suspend or return the value already given, resumeWith(Throwable) to fail it.
package unnamed;

public class SuspendedCall extends CancellableImpl {
    public SuspendedCall(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(resumeMode, delegate);
    }

    public void prepare() {
        initCancellability();
    }

    /** Resumes the waiting caller with the exception thrown. */
    public void resumeWith(Throwable exception) {
        resumeWith(kotlin.ResultKt.createFailure(exception));
    }

    public Object result() {
        return getResult();
    }
}
