// Stand-in for Compose foundation's rememberLazyListState(firstVisibleItemIndex,
// firstVisibleItemScrollOffset) under the name ListStates.
package unnamed;

public final class ListStates {
    private ListStates() {
    }

    /** A remembered lazy list state, first showing the item at index scrolled by offset px (the arguments count only the first time). */
    public static LazyListState rememberListState(int index, int offset, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            LazyListState state = new LazyListState();
            state.firstVisibleItemIndex = index;
            state.firstVisibleItemScrollOffset = offset;
            slot = state;
            composer.updateRememberedValue(slot);
        }
        return (LazyListState) slot;
    }

    /** rememberLazyListState(): a remembered lazy list state showing the first item. */
    public static LazyListState remember(Composer composer) {
        return rememberListState(0, 0, composer, 0);
    }
}
