// Stand-in for kotlinx.coroutines' JobNode under the name CompletionHandlerNode: a completion
// handler installed on a job, told of its completion (or of its cancelling, when onCancelling).
package unnamed;

public abstract class CompletionHandlerNode {
    /** True when the handler is to run as soon as the job starts cancelling. */
    public boolean onCancelling() {
        return false;
    }

    public abstract void invoke(Throwable cause);
}
