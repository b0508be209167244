package unnamed;

/** Stand-in for the Compose runtime's MutableState under the short name d12 (see ValueHolder, SnapshotMutableState). */
public interface d12 extends ValueHolder, wa3 {
}
