package unnamed;

/** Stand-in for the Compose runtime's MutableState under the name MutableValue (see ValueHolder, SnapshotMutableState). */
public interface MutableValue extends ValueHolder, StateValue, BrushRef, ReadableState, ReadableValue {
}
