package unnamed;

/** Stand-in for the Compose runtime's MutableState under the name MutableStateValue (see ValueHolder, SnapshotMutableState). */
public interface MutableStateValue extends ValueHolder, StateValue, BrushRef, ReadableState {
}
