package unnamed;

/** Closes the snippet save dialog (its visibility state goes false). */
public final class DialogDismiss implements kotlin.jvm.functions.Function0 {
    public final MutableStateRef dialogVisible;
    public final int kind;

    public DialogDismiss(MutableStateRef dialogVisible, int kind) {
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
