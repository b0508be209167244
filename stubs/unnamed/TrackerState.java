// Stand-in for the state of Room's invalidation tracker: whether the modification log must be
// set up again (after a connection opened), guarded by lock.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class TrackerState {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean needsSync;
}
