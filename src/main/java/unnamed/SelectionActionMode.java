/*
 * Toolbar host for a view that keeps the current ActionMode, its callback and a pending hide
 * runnable as mutable state. Requests go through a TaskQueue: run wraps the request in a
 * ShowMenuBlock, queues it with default priority and awaits it.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class SelectionActionMode implements ToolbarHost {
    public ActionMode actionMode;
    public ActionModeCallback actionModeCallback;
    public Runnable pendingHide;
    public final View view;
    public final Continuation onRectChanged;
    public final Computable modifier;
    public final TaskQueue queue;
    public final ActionState textActionState;
    public final ActionRunnable showAction;
    public final ActionRunnable hideAction;

    public SelectionActionMode(View view, Continuation onRectChanged, Computable modifier) {
        this.view = view;
        this.onRectChanged = onRectChanged;
        this.modifier = modifier;
        this.queue = new TaskQueue();
        this.textActionState = new ActionState(new ActionRunnable(this, 0));
        this.showAction = new ActionRunnable(this, 1);
        this.hideAction = new ActionRunnable(this, 2);
    }

    @Override
    public final Object run(ToolbarRequest pg, ContinuationHandle qd3) {
        ShowMenuBlock block = new ShowMenuBlock(this, pg, null, 2);
        TaskQueue queue = this.queue;
        Object result = Bits.awaitBlock(new QueuedTask(QueuePriority.Default, queue, block, null, 4), qd3);
        // Returns the suspension marker while the wait is pending, otherwise Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
