// Stand-in for emoji2's EmojiCompat state: load state, pending init callbacks, the lock guarding them.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Stand-in for emoji2's EmojiCompat state: load state, pending init callbacks, the lock guarding them. */
public abstract class LoaderRegistry {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_LOADED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    public final Object lock = new ReentrantReadWriteLock();
    public final List callbacks = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int loadState = LOAD_STATE_DEFAULT;
    public Object checker;
    public Object styleOption;

    /** Marks the load failed and hands the error to the waiting callbacks on the main thread. */
    public void onLoadFailed(Throwable throwable) {
        ArrayList pending = new ArrayList();
        ReentrantReadWriteLock rw = (ReentrantReadWriteLock) lock;
        rw.writeLock().lock();
        try {
            loadState = LOAD_STATE_FAILED;
            pending.addAll(callbacks);
            callbacks.clear();
        } finally {
            rw.writeLock().unlock();
        }
        mainHandler.post(new ListenerDispatch(pending, loadState, throwable));
    }

    public int getLoadState() {
        ReentrantReadWriteLock rw = (ReentrantReadWriteLock) lock;
        rw.readLock().lock();
        try {
            return loadState;
        } finally {
            rw.readLock().unlock();
        }
    }
}
