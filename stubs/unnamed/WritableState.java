package unnamed;

/** Stand-in for the Compose runtime's MutableState (see ValueHolder, SnapshotMutableState). */
public interface WritableState extends ValueHolder, StateValue, BrushRef, ReadableState {
}
