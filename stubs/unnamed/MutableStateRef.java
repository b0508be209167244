package unnamed;

/** Stand-in for the Compose runtime's MutableState under the name MutableStateRef (see ValueHolder, SnapshotMutableState). */
public interface MutableStateRef extends ValueHolder, StateValue, BrushRef, ReadableState, StateRef {
}
