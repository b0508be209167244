package unnamed;

/** Stand-in for the Compose runtime's MutableState under the name vc2 (see ValueHolder, SnapshotMutableState). */
public interface vc2 extends ValueHolder, StateValue, BrushRef, wa3 {
}
