// Stand-in for the owner (a platform back handler) of the suspend function d whose frame is ResumeContinuation.
package unnamed;

public interface BackHandlerSuspendOwner {
    Object d(PendingBackEvent pending, SuspendResultHolder resultHolder, BaseContinuation frame);
}
