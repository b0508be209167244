// Stand-in for Compose runtime's currentThreadId() under the holder name Threads.
package unnamed;

public final class Threads {
    private Threads() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
