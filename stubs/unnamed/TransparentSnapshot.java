// Stand-in for Compose runtime's TransparentObserverMutableSnapshot under the name
// TransparentSnapshot: adds read and write observers over its parent (or over the global state)
// for the thread that made it; the parent's observers are merged in when asked.
package unnamed;

public class TransparentSnapshot extends WritableSnapshot {
    public final WritableSnapshot parent;
    public final long threadId = Threads.currentThreadId();
    public final boolean ownsParent;

    public TransparentSnapshot(WritableSnapshot parent, KeyFunction readObserver, KeyFunction writeObserver,
                               boolean mergeParentObservers, boolean ownsParent) {
        super(SnapshotKt.mergeObservers(readObserver, mergeParentObservers && parent != null ? parent.readObserver : null, true),
                SnapshotKt.mergeObservers(writeObserver, mergeParentObservers && parent != null ? parent.writeObserver : null, true));
        this.parent = parent;
        this.ownsParent = ownsParent;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (ownsParent && parent != null) {
            parent.dispose();
        }
    }
}
