// Stand-in for Compose UI's FloatingTextActionModeCallback under the name ActionModeCallback: an
// android ActionMode.Callback2 that lists the request's items, runs an item's action on click
// (closing the mode), and floats the mode next to the request's rectangle.
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class ActionModeCallback extends ActionMode.Callback2 {
    public final ToolbarRequest request;
    public final Runnable onDestroy;

    public ActionModeCallback(ToolbarRequest request, Runnable onDestroy) {
        this.request = request;
        this.onDestroy = onDestroy;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        for (int i = 0; i < request.labels.size(); i++) {
            menu.add(0, i, i, request.labels.get(i));
        }
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int index = item.getItemId();
        if (index < 0 || index >= request.actions.size()) {
            return false;
        }
        request.actions.get(index).run();
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (onDestroy != null) {
            onDestroy.run();
        }
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Placement rect = request.rect;
        if (rect != null) {
            outRect.set((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        } else {
            super.onGetContentRect(mode, view, outRect);
        }
    }
}
