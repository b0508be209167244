package unnamed;

/** Stand-in for the Compose runtime's MutableState (see ValueHolder, SnapshotMutableState). */
public interface ComposeMutableState extends ValueHolder, ReadableState {
}
