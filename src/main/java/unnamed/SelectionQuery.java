package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A derived-state calculation over a SelectionState: kind 1 is "in selection mode", any other kind
 * "key is the highlighted item".
 */
public final class SelectionQuery implements Function0<Object> {
    public final int kind;
    public final Object key;
    public final SelectionState selection;

    public SelectionQuery(int kind, Object key, SelectionState selection) {
        this.kind = kind;
        this.key = key;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        return kind == 1 ? selection.isSelecting() : java.util.Objects.equals(key, selection.selectedKey.getValue());
    }
}
