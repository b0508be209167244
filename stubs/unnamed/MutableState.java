// Stand-in for the Compose runtime's MutableState under the name MutableState (see ComposeMutableState,
// SnapshotMutableState).
package unnamed;

public interface MutableState extends ComposeMutableState {
}
