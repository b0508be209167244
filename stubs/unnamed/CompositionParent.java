package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionContext (rememberCompositionContext): links a
 * child composition (popup, dialog, subcomposition) to the place in its parent where it was made.
 * The child sees the parent's CompositionLocals there, and recomposes when they change.
 */
public final class CompositionParent {
    final ComposeRoot parent;
    final SnapshotMutableState locals = new SnapshotMutableState(PersistentHashMap.EMPTY);

    CompositionParent(ComposeRoot parent) {
        this.parent = parent;
    }

    /** The parent's locals at the link (a read, observed by a composing scope). */
    public PersistentHashMap getLocals() {
        return (PersistentHashMap) locals.getValue();
    }
}
