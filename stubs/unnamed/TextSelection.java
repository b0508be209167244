// Stand-in for Compose foundation's TextFieldSelectionManager (its toolbar and handle parts) under
// the name TextSelection: whether the selection toolbar shows (extendSelection shows it,
// resetSelection hides it), the handles' positions (packed offsets in the field) and the field's
// visible bounds, which LayerOps.isHandleVisible compares.
package unnamed;

public class TextSelection {
    public boolean toolbarShown;
    public long startHandlePosition;
    public long endHandlePosition;
    /** The part of the field that is on screen, in the field's coordinates; null when unknown. */
    public Placement visibleBounds;

    /** showSelectionToolbar. */
    public void extendSelection() {
        toolbarShown = true;
    }

    /** hideSelectionToolbar. */
    public void resetSelection() {
        toolbarShown = false;
    }
}
