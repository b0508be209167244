// Stand-in for the mark-style selector's option callback under the name SelectHandler: the chosen
// style goes into the selector's state and on to onSelect.
package unnamed;

public final class SelectHandler extends Callback {
    public final Callback onSelect;
    public final ObservableState selected;
    public final int kind;

    public SelectHandler(Callback onSelect, ObservableState selected, int kind) {
        super(-1, null);
        this.onSelect = onSelect;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object style) {
        ((SnapshotMutableState) selected).setValue(style);
        onSelect.invoke(style);
        return kotlin.Unit.INSTANCE;
    }
}
