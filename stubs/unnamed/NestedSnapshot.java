// Stand-in for Compose runtime's TransparentObserverSnapshot (a read-only snapshot with an added
// read observer) under the name NestedSnapshot, for the thread that made it.
package unnamed;

public class NestedSnapshot extends Snapshot {
    public final Snapshot parent;
    public final long threadId = Threads.currentThreadId();
    public KeyFunction readObserver;

    public NestedSnapshot(Snapshot parent, KeyFunction readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    @Override
    public ValueFunction readObserver() {
        KeyFunction observer = readObserver;
        return observer == null ? null : observer::invoke;
    }
}
