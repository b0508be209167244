// Stand-in for a snapshot's read observer (a (Any) -> Unit called with each state object read)
// under the name SnapshotObserver.
package unnamed;

public interface SnapshotObserver extends KeyFunction {
}
