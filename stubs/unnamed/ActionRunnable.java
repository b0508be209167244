// Stand-in for the runnables of a text toolbar's action mode under the name ActionRunnable: kind 1
// shows the floating action mode for the current callback (or refreshes the one showing), kind 2
// finishes it, kind 0 (the toolbar state's change) moves it to the callback's new rectangle.
package unnamed;

import android.view.ActionMode;

public final class ActionRunnable implements Runnable {
    public final SelectionActionMode host;
    public final int kind;

    public ActionRunnable(SelectionActionMode host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        SelectionActionMode mode = host;
        switch (kind) {
            case 1:
                if (mode.actionMode == null) {
                    if (mode.actionModeCallback != null) {
                        mode.actionMode = mode.view.startActionMode(mode.actionModeCallback, ActionMode.TYPE_FLOATING);
                    }
                } else {
                    mode.actionMode.invalidate();
                }
                break;
            case 2:
                mode.textActionState.active = false;
                if (mode.actionMode != null) {
                    mode.actionMode.finish();
                }
                mode.actionMode = null;
                break;
            default:
                if (mode.actionMode != null) {
                    mode.actionMode.invalidateContentRect();
                }
                break;
        }
    }
}
