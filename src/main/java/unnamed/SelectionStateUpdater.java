/*
 * Reacts to new layout coordinates for a text field by recording them on the controller and on its
 * current layout snapshot. When selection is enabled, it then refreshes the start, end and cursor
 * handle visibility according to the controller's mode and syncs state through Flows.syncState.
 * Last, it shows the toolbar if every precondition holds. update always returns
 * UnitValue.INSTANCE, so its effects are only on the controller's state holders and the toolbar.
 */
package unnamed;

public final class SelectionStateUpdater implements ValueHandler {
    public final SelectionController viewModel;
    public final boolean selectionEnabled;
    public final InputModeSource selectionState;
    public final TextSelection cursor;
    public final EditorValue selectionRange;
    public final SelectionCallback selectionCallback;


    public SelectionStateUpdater(SelectionController viewModel, boolean selectionEnabled, InputModeSource selectionState, TextSelection cursor, EditorValue selectionRange, SelectionCallback selectionCallback) {
        this.viewModel = viewModel;
        this.selectionEnabled = selectionEnabled;
        this.selectionState = selectionState;
        this.cursor = cursor;
        this.selectionRange = selectionRange;
        this.selectionCallback = selectionCallback;
    }

    @Override
    public final Object update(Object obj) {
        LayoutCoords coordinates = (LayoutCoords) obj;
        SelectionController controller = this.viewModel;

        // Coordinates are stored before the enabled check, so they stay current even when
        // selection is off.
        controller.layoutCoordinates = coordinates;
        LayoutSnapshot snapshot = controller.currentLayout();
        if (snapshot != null) {
            snapshot.coordinates = coordinates;
        }
        if (!this.selectionEnabled) {
            return UnitValue.INSTANCE;
        }
        // Only Selection and Cursor modes change handle state; any other mode goes straight to the
        // sync step.
        boolean selectionMode = this.viewModel.mode() == SelectionMode.Selection;
        TextSelection selection = this.cursor;
        EditorValue editorValue = this.selectionRange;
        if (selectionMode) {
            InputModeSource source = this.selectionState;
            boolean active = ((Boolean) this.viewModel.selectionActive.getValue()).booleanValue();
            // The selection is extended only while the controller reports it active and the
            // input-mode source, cast to InputModeHolder, is enabled; otherwise it is reset.
            if (active && ((InputModeHolder) source).isEnabled()) {
                selection.extendSelection();
            } else {
                selection.resetSelection();
            }
            // Passing true checks the start handle and passing false checks the end handle.
            boolean startVisible = LayerOps.isHandleVisible(selection, true);
            this.viewModel.startHandleVisible.setValue(Boolean.valueOf(startVisible));
            boolean endVisible = LayerOps.isHandleVisible(selection, false);
            this.viewModel.endHandleVisible.setValue(Boolean.valueOf(endVisible));
            // In Selection mode the cursor handle flag is set from whether the editor value's
            // selection is collapsed.
            this.viewModel.cursorHandleVisible.setValue(TextRanges.isCollapsed(editorValue.selection));
        } else if (this.viewModel.mode() == SelectionMode.Cursor) {
            // In Cursor mode the cursor handle follows the start-handle visibility check.
            this.viewModel.cursorHandleVisible.setValue(LayerOps.isHandleVisible(selection, true));
        }
        SelectionController controller2 = this.viewModel;
        SelectionCallback callback = this.selectionCallback;
        // The sync runs in both modes before any toolbar check, so a missing layout or host below
        // does not skip it.
        Flows.syncState(controller2, editorValue, callback);
        SelectionController controller3 = this.viewModel;
        EditorValue selectionRange = this.selectionRange;
        Object selectionCallback = this.selectionCallback;
        // The layout is read again rather than reused. The toolbar is attempted only if the
        // snapshot, both coordinate sets, the toolbar host, focus and attachment are all present;
        // each missing one ends the update silently.
        LayoutSnapshot layoutSnapshot = controller3.currentLayout();

        if (layoutSnapshot == null) {
            return UnitValue.INSTANCE;
        } else {
            LayoutCoords k = layoutSnapshot.coordinates;
            if (k == null) {
                return UnitValue.INSTANCE;
            }
            LayoutCoords k2 = layoutSnapshot.decorationCoordinates;
            if (k2 == null) {
                return UnitValue.INSTANCE;
            }
            TextLayout toolbarFlow = layoutSnapshot.textLayout;
            ToolbarHost menu = controller3.toolbarHost;
            if (menu == null) {
                return UnitValue.INSTANCE;
            }
            if (!controller3.isFocused()) {
                return UnitValue.INSTANCE;
            }
            if (!k.isAttached()) {
                return UnitValue.INSTANCE;
            }
            BoundsProvider boundsProvider = new BoundsProvider(7, k);
            // Both corners of the visible bounds are passed through mapPoint and rebuilt into a
            // rectangle, while innerBounds holds the decoration coordinates' bounds as computed by
            // boundsOf.
            Placement visibleBounds = Bits.visibleBounds(k, true);
            Placement q3 = ComposeUtils3.rectOf(k.mapPoint(visibleBounds.topLeft()), k.mapPoint(visibleBounds.bottomRight()));
            Placement innerBounds = k.boundsOf(k2, false);
            // Only the host that is currently registered as active shows the toolbar
            if (!ColorUtils.same((ToolbarHost) menu.owner.activeHost.get(), menu)) {
                return UnitValue.INSTANCE;
            }
            menu.toolbar.show(selectionRange, (SelectionCallback) selectionCallback, toolbarFlow, boundsProvider, q3, innerBounds);
        }
        return UnitValue.INSTANCE;
    }
}
