// Stand-in for Compose runtime's Snapshot: this build's state is tracked by StateTracking, so a
// snapshot is the StateSnapshot (TaggedHolder's name for it) with no read observer of its own.
package unnamed;

public class Snapshot extends StateSnapshot {
    /** Set once dispose has run. */
    public boolean disposed;

    /** Makes this the thread's current snapshot; the one current before is returned. */
    public Snapshot makeCurrent() {
        Snapshot previous = SnapshotKt.threadSnapshot.get();
        SnapshotKt.threadSnapshot.set(this);
        return previous;
    }

    /** Puts previous back as the thread's current snapshot (after makeCurrent). */
    public static void restoreCurrent(Snapshot previous) {
        SnapshotKt.threadSnapshot.set(previous);
    }

    public void dispose() {
        disposed = true;
    }

    /** A read-only snapshot over this one that also reports reads to readObserver. */
    public Snapshot takeNested(KeyFunction readObserver) {
        return SnapshotKt.wrapSnapshot(this, readObserver, false);
    }
}
