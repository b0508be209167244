package unnamed;

/**
 * Stand-in for the Compose runtime's Applier: how the composition changes the children of the
 * UI nodes it emits. Implemented by the UI (LayoutNode trees).
 */
public interface Applier {
    /** Inserts child into parent's children at index. */
    void insertChild(Object parent, int index, Object child);

    /** Removes count children of parent from index on. */
    void removeChildren(Object parent, int index, int count);

    /** Called after a batch of insertions and removals. */
    default void onEndChanges() {
    }
}
