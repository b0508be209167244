// Stand-in for kotlinx.coroutines.EventLoop as the unconfined dispatcher uses it: a per-thread queue
// of resumptions run on the current stack, so nested unconfined resumes don't grow it without end.
// useCount counts unconfined users (bit 32 and up) and others (low bits).
package unnamed;

import java.util.ArrayDeque;

public final class EventLoop {
    public long useCount;
    private final ArrayDeque<DispatchedTask> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
        if (useCount <= 0) {
            ThreadLocalEventLoop.resetEventLoop();
        }
    }

    public void dispatchUnconfined(DispatchedTask task) {
        unconfinedQueue.addLast(task);
    }

    /** Runs one queued resumption; false when the queue was empty. */
    public boolean processUnconfinedEvent() {
        DispatchedTask task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
