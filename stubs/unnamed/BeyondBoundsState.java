// Stand-in for Compose foundation's LazyLayoutBeyondBoundsState: what a lazy list tells its
// beyond-bounds modifier about its items (see NoneResult).
package unnamed;

public interface BeyondBoundsState {
    /** The number of items in the list. */
    int itemCount();

    /** Whether any item is visible now. */
    boolean hasVisibleItems();

    /** The index of the first item placed. */
    int firstPlacedIndex();

    /** The index of the last item placed. */
    int lastPlacedIndex();

    /** The number of visible items. */
    int visibleCount();
}
