// Stand-in for the owner of the suspend function call(arg) whose frame is SuspendingCallFrame.
package unnamed;

public interface SuspendingCall {
    Object call(Object arg, BaseContinuation frame);
}
