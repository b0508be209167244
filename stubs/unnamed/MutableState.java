// Stand-in for the Compose runtime's MutableState under the name MutableState (see d12,
// SnapshotMutableState).
package unnamed;

public interface MutableState extends d12 {
}
