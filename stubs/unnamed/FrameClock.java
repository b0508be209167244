// Stand-in for the Compose runtime's MonotonicFrameClock as the code calls it under the name
// FrameClock: awaitFrame suspends the caller (continuation first) until the next frame of the
// clock (a MonotonicClock, the context element) and gives the callback that frame's time.
package unnamed;

import kotlin.jvm.functions.Function1;

public class FrameClock {
    public final MonotonicClock clock;

    public FrameClock(MonotonicClock clock) {
        this.clock = clock;
    }

    @SuppressWarnings("unchecked")
    public Object awaitFrame(Object continuation, Object onFrame) {
        Function1<Long, Object> callback = onFrame instanceof Function1 ? (Function1<Long, Object>) onFrame
                : nanos -> Functions.invoke1(onFrame, nanos);
        return clock.withFrameNanos(callback, (kotlin.coroutines.Continuation<Object>) continuation);
    }
}
