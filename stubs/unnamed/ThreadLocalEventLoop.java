// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop: the current thread's EventLoop, made on first use.
package unnamed;

public final class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> LOOP = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    public static EventLoop getEventLoop() {
        EventLoop loop = LOOP.get();
        if (loop == null) {
            loop = new EventLoop();
            LOOP.set(loop);
        }
        return loop;
    }

    static void resetEventLoop() {
        LOOP.remove();
    }
}
