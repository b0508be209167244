// Stand-in for a lock object (kind 4: a reentrant mutual-exclusion lock with acquire/release),
// as PageTreeLoader uses it around its object caches.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class Painter {
    public final int kind;
    private final ReentrantLock lock = new ReentrantLock();

    public Painter(int kind) {
        this.kind = kind;
    }

    public void acquire() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }
}
