// Stand-in for the holder of the suspend function whose frame is SuspendingState, under the name
// SuspendOperations (a function on an AwaitPointerEventScope, AwaitPointerEventScope). Its body is not in
// the code; only the frame's re-entry is: a frame whose flags have the sign bit set is a
// resumption, and the call then finishes with the value it was resumed with.
package unnamed;

public final class SuspendOperations {
    private SuspendOperations() {
    }

    public static Object execute(AwaitPointerEventScope scope, SuspendingState frame) {
        if (frame != null && (frame.flags & Integer.MIN_VALUE) != 0) {
            frame.flags &= Integer.MAX_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.input);
            return frame.input;
        }
        return kotlin.Unit.INSTANCE;
    }
}
