package unnamed;

/** Stand-in for the Compose runtime's MutableState under the name ObservableState (see ValueHolder, SnapshotMutableState). */
public interface ObservableState extends ValueHolder, StateValue, BrushRef, ReadableState {
}
