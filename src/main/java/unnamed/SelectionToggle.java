package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tap laid over a library item (argument: the tap position). Kind 0, in selection mode, takes
 * the tap so that the item's own action does not run; kind 1, on the highlighted item, lets go of
 * the highlight.
 */
public final class SelectionToggle implements Function1<Object, Unit> {
    public final SelectionState selection;
    public final int kind;

    public SelectionToggle(SelectionState selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object position) {
        if (kind == 1) {
            selection.selectedKey.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
