/*
 * Receives the outcome of a load for a LoadHolder. An error goes straight to the owner's
 * onLoadFailed. A result is stored, wrapped in a ResultProcessor, and then every queued callback
 * is moved out under the write lock and posted to the main handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class StartHandler extends SharedHelpers {
  public final LoadHolder holder;

  public StartHandler(LoadHolder holder) {
    this.holder = holder;
  }

  @Override
  public void handleError(Throwable throwable) {
    this.holder.owner.onLoadFailed(throwable);
  }

  @Override
  public void handleResult(LoadResult result) {
    this.holder.result = result;
    this.holder.processor = new ResultProcessor(this.holder.result,
        this.holder.owner.checker,
        this.holder.owner.styleOption, Build.VERSION.SDK_INT >= 34 ? Api34Impl.exclusions() : MathUtils.defaultExclusions());
    LoaderRegistry registry = this.holder.owner;
    ArrayList prioritizedInflights = new ArrayList();
    ReadWriteLock lock = (ReadWriteLock) registry.lock;
    // loadState is set to 1 and the callback list is copied and cleared in one write-lock hold, so
    // no other holder of this lock sees the new state with callbacks still queued.
    lock.writeLock().lock();

    try {
      registry.loadState = 1;
      prioritizedInflights.addAll(registry.callbacks);
      registry.callbacks.clear();
    } finally {
      lock.writeLock().unlock();
    }

    // Dispatch runs after the lock is released and works from the copy, not from the cleared
    // shared list.
    registry.mainHandler.post(new ListenerDispatch(prioritizedInflights, registry.loadState, null));
  }
}
