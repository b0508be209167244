// Stand-in for MonotonicFrameClock.Key under the holder name FrameClockKeys: the coroutine-context
// key a MonotonicClock is stored under.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FrameClockKeys {
    public static final CoroutineContext.Key<MonotonicClock> KEY = new CoroutineContext.Key<MonotonicClock>() {
        @Override
        public String toString() {
            return "MonotonicFrameClock";
        }
    };

    private FrameClockKeys() {
    }
}
