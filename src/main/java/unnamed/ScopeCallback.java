package unnamed;

import android.content.ClipData;

/**
 * A one-argument function chosen by kind. Kind 1 is a library folder item's drag start
 * (ReadWriteEffect): it marks the item as being dragged (dragging) and gives the drag's transfer
 * data, the item's id as plain text, for the start offset it is called with.
 */
public final class ScopeCallback implements KeyFunction {
    public final Owner scope;
    public final Long id;
    public final ValueHolder dragging;
    public final int kind;

    public ScopeCallback(Owner scope, Long id, ValueHolder dragging, int kind) {
        this.scope = scope;
        this.id = id;
        this.dragging = dragging;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        dragging.setValue(Boolean.TRUE);
        return ClipData.newPlainText("id", String.valueOf(id));
    }
}
