// Stand-in for kotlinx.coroutines' JobSupport under the name JobSupportBase: a job that installs a
// completion handler node directly.
package unnamed;

public interface JobSupportBase extends JobHandle {
    /** Installs handler; it runs at once when the job is already complete and invokeImmediately. */
    default kotlinx.coroutines.DisposableHandle invokeOnCompletionInternal(boolean invokeImmediately, CompletionHandlerNode handler) {
        return invokeOnCompletion(handler.onCancelling(), invokeImmediately,
                new HandlerInvokeReference(1, handler, CompletionHandlerNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 2));
    }
}
