/*
 * Action that picks its work on a ScreenModel by kind: kind 2 applies the model's layer through
 * LayerOps, and every other kind, including 0 and 1, calls finish.
 */
package unnamed;

public final class DispatchAction implements Action {
    public final int kind;
    public final ScreenModel this$0;

    public DispatchAction(ScreenModel model, int kind) {
        this.kind = kind;
        this.this$0 = model;
    }

    @Override
    public final void run() {
        ScreenModel model = this.this$0;
        switch (this.kind) {
            case 0:
                model.finish();
                return;
            case 1:
                model.finish();
                return;
            case 2:
                ((LayerOps) model.layer).apply();
                return;
            default:
                model.finish();
                return;
        }
    }
}
