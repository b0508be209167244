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

    /** The lock the global snapshot state (applyObservers) is changed under. */
    public static final Object lock = new Object();
    /** The registered apply observers (a fresh list on each change). */
    public static java.util.List<Object> applyObservers = new java.util.ArrayList<>();
    /** The no-op observer passed where a global-snapshot advance has nothing to observe. */
    public static final Object emptyObserver = new Object();

    /**
     * Closes the current global snapshot and opens the next one. State writes in this runtime go
     * straight to the state (see StateTracking), so there is no pending global change to apply;
     * the observer is not called.
     */
    public static void advanceGlobalSnapshot(Object observer) {
    }

    /** The text layout where a text field's layout result holder (TextLayoutResultProxy) goes by this name. */
    public Object value;
}
