package unnamed;

/** Stand-in for the Compose runtime's MutableState under the short name ComposeMutableState (see ValueHolder, SnapshotMutableState). */
public interface ComposeMutableState extends ValueHolder, ReadableState {
}
