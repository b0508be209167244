// Stand-in for the parts of Room's RoomDatabase an open delegate reaches: the invalidation
// tracker and the lock guarding its start.
package unnamed;

public final class DatabaseHolder {
    public final InvalidationTracker tracker;
    public final Object trackerLock = new Object();

    public DatabaseHolder(InvalidationTracker tracker) {
        this.tracker = tracker;
    }
}
