// Holder of the suspend function whose frame is SuspendSupportFrame, under the name SuspendSupport.
// Its body is not in the code; only the frame's re-entry is: a frame whose label has the sign bit
// set is a resumption, and the call then finishes with the value it was resumed with.
package unnamed;

public final class SuspendSupport {
    private SuspendSupport() {
    }

    public static Object resume(AwaitPointerEventScope scope, ContinuationTarget target, SuspendSupportFrame frame) {
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label &= Integer.MAX_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.input);
            return frame.input;
        }
        return kotlin.Unit.INSTANCE;
    }
}
