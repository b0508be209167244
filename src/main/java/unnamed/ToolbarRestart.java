/*
 * Restart block that captures the seven arguments of a selectionTopBar call plus its changed
 * flags. When invoked, it calls ReaderUtils.selectionTopBar again with them and the composer it is
 * given.
 */
package unnamed;

/** Re-runs ReaderUtils.selectionTopBar with the same arguments when its scope recomposes (variant: which exit registered it). */
public final class ToolbarRestart implements SuspendBiFunction {
    final TopBarScope scope;
    final LibraryViewModel viewModel;
    final NavigationActions navigation;
    final SelectionState selection;
    final java.util.List books;
    final Long highlightedId;
    final LibraryActions actions;
    final int changed;
    final int variant;

    public ToolbarRestart(TopBarScope scope, LibraryViewModel viewModel, NavigationActions navigation, SelectionState selection, java.util.List books,
            Long highlightedId, LibraryActions actions, int changed, int variant) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.navigation = navigation;
        this.selection = selection;
        this.books = books;
        this.highlightedId = highlightedId;
        this.actions = actions;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer passed in must be a UiComposer, or the cast throws ClassCastException. The
        // flags come from the captured changed value with bit 0 set, passed through
        // Bits.updateChangedFlags, not from the second argument.
        ReaderUtils.selectionTopBar(scope, viewModel, navigation, selection, books, highlightedId, actions, (UiComposer) composer,
                Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
