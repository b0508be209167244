package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Closes the PDF reader's bookmark sheet (kind 2): the sheet is hidden and taken out of the composition. */
public final class SheetDismiss implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableStateRef sheetVisible;
    public final int kind;

    public SheetDismiss(CoroutineScope scope, SheetState sheetState, MutableStateRef sheetVisible, int kind) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sheetState.hide();
        sheetVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
