// Stand-in for the Compose runtime's MonotonicFrameClock under the name MonotonicClock: the
// coroutine-context element (key FrameClockKeys.KEY) that delivers frame times. withFrameNanos
// suspends until the next frame and gives the block that frame's time in nanoseconds.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface MonotonicClock extends CoroutineContext.Element {
    Object withFrameNanos(Function1<Long, Object> onFrame, Continuation<Object> continuation);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return FrameClockKeys.KEY;
    }
}
