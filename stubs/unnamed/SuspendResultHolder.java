// Stand-in for the result holder ResumeContinuation keeps across a suspension; no member is called.
package unnamed;

public interface SuspendResultHolder {
}
