/*
 * Holds one of four selection or input helpers, chosen by which constructor ran and recorded in
 * kind. Kind 0 looks up pointer press state, kind 1 owns a channel and a launched task that
 * cancelPending stops, kind 2 reports handle layout and whether it is crossed, and kind 3 wraps a
 * SelectionController. Each method casts anchor or selectable to its own kind's types, so it must
 * only be called on a handle of that kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class SelectionLayoutHandle {

    /**
     * Set only by the constructors: 0 pointer lookup, 1 channel and task, 2 layout info, 3
     * selection controller.
     */
    public final int kind;
    /**
     * For kind 3 this starts true and only updateSelection sets it false. No other code sets it
     * back, so once cleared it stays cleared.
     */
    public boolean isStartHandle;
    public Object anchor; // InputToken, EventChannel, SelectionSnapshot or TextSpan, depending on kind
    public final Object selectable; // TaggedHolder, LaunchedTask, EvalContext or SelectionController, depending on kind

    /**
     * A linear scan of the holder's list that takes the first pointer whose id idsEqual reports as
     * equal and returns its pressed flag, or false if none matches.
     */
    public final boolean isSelected(long sourceOffset) {
        Object obj = null;
        for (Object next : (ArrayList) ((TaggedHolder) this.selectable).source) {
            if (RoomInsertAdapter.idsEqual(((TrackedPointer) next).id, sourceOffset)) {
                obj = next;
                break;
            }
        }
        TrackedPointer pointer = (TrackedPointer) obj;
        if (pointer != null) {
            return pointer.pressed;
        }
        return false;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                boolean z = this.isStartHandle;
                CrossState crossState = getCrossState();
                EvalContext evalContext = (EvalContext) this.selectable;
                // Only kind 2 gets a custom string, with the info on a new indented line; the
                // other kinds use Object's default.
                return "SingleSelectionLayout(isStartHandle=" + z + ", crossed=" + crossState + ", info=\n\t" + evalContext + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Compares the start and end offsets: 3 and 7 give NOT_CROSSED, 7 and 3 give CROSSED, and 5
     * and 5 give COLLAPSED.
     */
    public final CrossState getCrossState() {
        EvalContext evalContext = (EvalContext) this.selectable;
        if (evalContext.startOffset < evalContext.endOffset) {
            return CrossState.NOT_CROSSED;
        }
        if (evalContext.startOffset > evalContext.endOffset) {
            return CrossState.CROSSED;
        }
        return CrossState.COLLAPSED;
    }

    public SelectionLayoutHandle(InputToken token, TaggedHolder holder) {
        this.kind = 0;
        this.anchor = token;
        this.selectable = holder;
    }

    public SelectionLayoutHandle(SelectionController controller) {
        this.kind = 3;
        this.selectable = controller;
        // kind 3 never sets anchor here, so the anchor read by commit and updateSelection is
        // whatever the field holds then.
        this.isStartHandle = true;
    }

    public SelectionLayoutHandle(CoroutineScopeHandle coroutineScope, boolean z, ClickHandler clickHandler, EventSource eventSource) {
        this.kind = 1;
        this.isStartHandle = z;
        // The channel becomes anchor for kind 1; cancelPending later cancels it.
        this.anchor = ReaderUtils.createChannel(-2, 4, SuspendMode.SUSPEND);
        // The launched block is given this handle before selectable is assigned, so it gets the
        // object while the constructor is still running.
        this.selectable = ReaderUtils.startAsync(coroutineScope, null, new LaunchBlock(eventSource, clickHandler, this, null, 11), 3);
    }

    public SelectionLayoutHandle(boolean z, SelectionSnapshot snapshot, EvalContext evalContext) {
        this.kind = 2;
        this.isStartHandle = z;
        this.anchor = snapshot;
        this.selectable = evalContext;
    }

    /**
     * Applies the anchor span to the controller only while isStartHandle is still true, so it has
     * no effect after an update has moved the selection away from the anchor.
     */
    public final void commit() {
        if (this.isStartHandle) {
            ((SelectionController) this.selectable).applySelection((TextSpan) this.anchor);
        }
    }

    /**
     * Cancels the channel first with a CancellationException, then the launched task, both on a
     * kind 1 handle.
     */
    public final void cancelPending() {
        ((EventChannel) this.anchor).cancelWith(new CancellationException("onBack cancelled"), true);
        ((LaunchedTask) this.selectable).cancel(null);
    }

    public final long updateSelection(LayoutSnapshot nodeLayout, long touchOffset, boolean endAnchor, ErrorLog state) {
        SelectionController selection = (SelectionController) this.selectable;
        // The touch is passed with fixed false, false and null for the controller's remaining
        // parameters.
        long newSelection = selection.updateFromTouch(nodeLayout, touchOffset, endAnchor, false, state, false, null);
        // Any result that is not the same as the anchor clears isStartHandle, which disables
        // commit from then on.
        if (!TextSpan.sameAs(newSelection, (TextSpan) this.anchor)) {
            this.isStartHandle = false;
        }
        // A collapsed result, with start equal to end, sets Cursor interaction, and any other span
        // sets Selection.
        SelectionKind anchor = TextSpan.isCollapsed(newSelection) ? SelectionKind.Cursor : SelectionKind.Selection;
        selection.setInteraction(anchor);
        return newSelection;
    }
}
