// Stand-in for Compose foundation's TextFieldSelectionManager: whether the field is in selection
// mode, whether the handles show and which ones; the magnifier's centre when one shows.
package unnamed;

public class SelectionManager {
    public boolean selectionMode;
    public boolean handlesVisible;
    public HandleState handleState = HandleState.None;
    /** Where the magnifier is centred (a packed Offset), or Unspecified when none shows. */
    public long magnifierCenter = 0x7FC000007FC00000L;

    /** Enters selection mode; with showFloatingToolbar the handles show for the selection. */
    public void enterSelectionMode(boolean showFloatingToolbar) {
        selectionMode = true;
        if (showFloatingToolbar) {
            handlesVisible = true;
            handleState = HandleState.Selection;
        }
    }

    public void setHandlesVisible(boolean visible) {
        handlesVisible = visible;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
    }
}
