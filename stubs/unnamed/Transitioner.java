// Stand-in for the owner of the suspend transition run(scope, job) whose frame is SuspendTransition.
package unnamed;

public interface Transitioner {
    Object run(TransitionScope scope, Computable job, BaseContinuation frame);
}
