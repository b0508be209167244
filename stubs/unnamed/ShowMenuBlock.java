// Stand-in for the block a text toolbar's showMenu runs under its mutex, under the name
// ShowMenuBlock (kind 2; a suspend () -> Unit called with its continuation): takes a callback for
// the request, drops a pending hide and shows the action mode (see ActionRunnable).
package unnamed;

public final class ShowMenuBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SelectionActionMode host;
    public final ToolbarRequest request;
    public final Object continuation;
    public final int kind;

    public ShowMenuBlock(SelectionActionMode host, ToolbarRequest request, Object continuation, int kind) {
        this.host = host;
        this.request = request;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        SelectionActionMode mode = host;
        if (mode.pendingHide != null) {
            mode.view.removeCallbacks(mode.pendingHide);
            mode.pendingHide = null;
        }
        mode.actionModeCallback = new ActionModeCallback(request, () -> mode.actionMode = null);
        mode.textActionState.active = true;
        mode.showAction.run();
        return kotlin.Unit.INSTANCE;
    }
}
