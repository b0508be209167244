/*
 * Runs class-load work once: it builds a synthetic stack frame named "_COROUTINE." plus a helper's
 * simple name, then resolves two class names, falling back to fixed strings if the lookup fails.
 */
package unnamed;

public abstract class CoroutineStackTraceNames {

    public static final int ZERO = 0;

    static {
        Throwable tmp = new Exception();
        String frameClassName = CoroutineDebugHelper.class.getSimpleName();
        // Element 0 of a fresh exception's trace is this initializer, so the synthetic frame
        // borrows its file name and line number.
        StackTraceElement topFrame = tmp.getStackTrace()[0];
        StackTraceElement boundaryFrame = new StackTraceElement("_COROUTINE." + frameClassName, "_", topFrame.getFileName(), topFrame.getLineNumber());
        Object obj;
        // Any Throwable from the name lookup is wrapped as a failure value instead of escaping, so
        // the class still finishes loading.
        try {
            obj = ClassNameSource.class.getCanonicalName();
        } catch (Throwable throwable) {
            obj = new KotlinResultFailure(throwable);
        }
        // When failureOf reports a failure, the fixed string is used; otherwise obj already holds
        // the canonical name.
        String realCoroutineOrigin = (String) (NullChecks.failureOf(obj) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : obj);
        Object obj2;
        try {
            obj2 = CoroutineStackTraceNames.class.getCanonicalName();
        } catch (Throwable throwable) {
            obj2 = new KotlinResultFailure(throwable);
        }
        String recoveryCoroutineOrigin = (String) (NullChecks.failureOf(obj2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : obj2);
    }
}
