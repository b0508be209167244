// Stand-in for Compose runtime's Snapshot under the name StateSnapshot: this build's state has no
// snapshots (reads are tracked by StateTracking), so a snapshot has no read observer of its own.
package unnamed;

public class StateSnapshot {
    public ValueFunction readObserver() {
        return null;
    }
}
