// Stand-in for kotlinx.coroutines.Job under the name JobHandle: it is that interface.
package unnamed;

public interface JobHandle extends kotlinx.coroutines.Job {

    /** cancel(cause) with any Throwable: a CancellationException as it is, any other wrapped in one. */
    default void cancel(Throwable cause) {
        cancel(cause == null || cause instanceof java.util.concurrent.CancellationException ? (java.util.concurrent.CancellationException) cause
                : kotlinx.coroutines.ExceptionsKt.CancellationException(cause.getMessage(), cause));
    }
}
