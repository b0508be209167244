// Stand-in for the pending back event ResumeContinuation keeps across a suspension; no member is called.
package unnamed;

public interface PendingBackEvent {
}
