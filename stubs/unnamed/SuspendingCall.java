// Stand-in for the owner of the suspend function call(arg) whose frame is SuspendContinuation2.
package unnamed;

public interface SuspendingCall {
    Object call(Object arg, BaseContinuation frame);
}
