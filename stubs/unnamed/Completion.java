// Stand-in for a waiter that is completed with a value (CompletableDeferred-like): it is a
// continuation, and complete(value) resumes it with the value.
package unnamed;

public interface Completion extends KotlinContinuation {
    default boolean complete(Object value) {
        resumeWith(value);
        return true;
    }
}
