/*
 * Composes the snippet save dialog's dismiss button: a text button labelled with the
 * discard-changes string. Clicking it runs a DialogDismiss on the shared dialog-visibility state.
 */
package unnamed;

import dev.tulis.readbear.R;

/** The snippet save dialog's dismiss button (kind 6, a composable block): a text button that closes the dialog. */
public final class DialogCancel implements SuspendBiFunction {
    public final MutableStateRef dialogVisible;
    public final int kind;

    public DialogCancel(MutableStateRef dialogVisible, int kind) {
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The composer decides from the low bits of changed whether this block must run. If it
        // need not, skipToGroupEnd leaves the group as it was, without composing the button again.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The label is read once here, outside the content lambda, which captures it and only
        // passes it to the text composable.
        final String label = ResourceHelpers.stringResource(R.string.discard_changes, composer);
        ComposeCalls.textButton(new DialogDismiss(dialogVisible, 1), null, true, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
                    TextComposables.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
