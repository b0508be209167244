// Stand-in for kotlinx.coroutines.sync.Mutex as the code calls it Java-style: lock(frame) suspends
// the caller's frame until the lock is free, unlock(owner) frees it. Hands on to the real Mutex.
package unnamed;

import kotlinx.coroutines.sync.MutexKt;

public final class Mutex {
    private final kotlinx.coroutines.sync.Mutex mutex = MutexKt.Mutex(false);

    @SuppressWarnings("unchecked")
    public Object lock(Object frame) {
        return mutex.lock(null, (kotlin.coroutines.Continuation<kotlin.Unit>) frame);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }

    public boolean isLocked() {
        return mutex.isLocked();
    }
}
