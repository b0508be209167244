// Stand-in for Compose runtime's SnapshotKt: the thread's current snapshot, observer merging and
// wrapping a snapshot in one with an added read observer.
package unnamed;

public final class SnapshotKt {
    private SnapshotKt() {
    }

    /** The snapshot current on each thread (null: the global state). */
    public static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();

    /** Both observers called in turn (the first, then the parent's); either alone when the other is null. */
    public static KeyFunction mergeObservers(KeyFunction observer, KeyFunction parentObserver, boolean mergeReadObserver) {
        if (!mergeReadObserver) {
            parentObserver = null;
        }
        if (observer == null || parentObserver == null || observer == parentObserver) {
            return observer != null ? observer : parentObserver;
        }
        final KeyFunction first = observer;
        final KeyFunction second = parentObserver;
        return new KeyFunction() {
            @Override
            public Object invoke(Object state) {
                first.invoke(state);
                second.invoke(state);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    /** A snapshot over snapshot that also reports reads to readObserver. */
    public static Snapshot wrapSnapshot(Snapshot snapshot, KeyFunction readObserver, boolean ownsPrevious) {
        if (snapshot instanceof WritableSnapshot || snapshot == null) {
            return new TransparentSnapshot((WritableSnapshot) snapshot, readObserver, null, false, ownsPrevious);
        }
        return new NestedSnapshot(snapshot, mergeObservers(readObserver, snapshotReadObserver(snapshot), true));
    }

    private static KeyFunction snapshotReadObserver(Snapshot snapshot) {
        final ValueFunction observer = snapshot.readObserver();
        if (observer == null) {
            return null;
        }
        return new KeyFunction() {
            @Override
            public Object invoke(Object state) {
                return observer.invoke(state);
            }
        };
    }
}
