package unnamed;

import android.graphics.Bitmap;

/**
 * Two composable lambdas of ReaderUtils under one name. Made with the settings panel's arguments,
 * it re-runs ReaderUtils.settingsPanel when its scope recomposes. Made with a captured bitmap (kind
 * 6), it is the snippet save dialog's text: the captured image, then the label and the note as
 * they stand (shown, not edited: no text field stand-in exists to edit them with). Made with a
 * DialogWrapperLayout (kind 12), it re-runs that layout's composeContent with the flags it was made
 * with.
 */
public final class RestartLambda implements SuspendBiFunction {
    final ThemeMode theme;
    final Callback1 onThemeChange;
    final String selection;
    final Callback1 onSelect;
    final int changed;
    final Bitmap bitmap;
    final MutableStateRef note;
    final MutableStateRef saving;
    final MutableStateRef label;
    final int kind;
    final DialogWrapperLayout dialogLayout;

    public RestartLambda(ThemeMode theme, Callback1 onThemeChange, String selection, Callback1 onSelect, int changed) {
        this.theme = theme;
        this.onThemeChange = onThemeChange;
        this.selection = selection;
        this.onSelect = onSelect;
        this.changed = changed;
        this.bitmap = null;
        this.note = null;
        this.saving = null;
        this.label = null;
        this.kind = 0;
        this.dialogLayout = null;
    }

    public RestartLambda(Bitmap bitmap, MutableStateRef note, MutableStateRef saving, MutableStateRef label, int kind) {
        this.theme = null;
        this.onThemeChange = null;
        this.selection = null;
        this.onSelect = null;
        this.changed = 0;
        this.bitmap = bitmap;
        this.note = note;
        this.saving = saving;
        this.label = label;
        this.kind = kind;
        this.dialogLayout = null;
    }

    public RestartLambda(int changed, int kind, DialogWrapperLayout dialogLayout) {
        this.theme = null;
        this.onThemeChange = null;
        this.selection = null;
        this.onSelect = null;
        this.changed = changed;
        this.bitmap = null;
        this.note = null;
        this.saving = null;
        this.label = null;
        this.kind = kind;
        this.dialogLayout = dialogLayout;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        if (kind == 12) {
            dialogLayout.composeContent(Bits.updateChangedFlags(changed | 1), (ComposeRecorder) composer);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 6) {
            ReaderUtils.settingsPanel(theme, onThemeChange, selection, onSelect, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        int changedFlags = ((Number) flags).intValue();
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        int hash = Long.hashCode(composer.compoundKeyHash);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeTypes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaultsBase.SET_MEASURE_POLICY, composer,
                ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, false, new SharedLambda(4)), LayoutDefaultsBase.START, composer, 6));
        NodeUpdater.set(LayoutDefaultsBase.SET_LOCALS, composer, composer.currentLocals());
        NodeUpdater.set(LayoutDefaultsBase.SET_COMPOSITE_KEY, composer, hash);
        NodeUpdater.set(LayoutDefaultsBase.SET_MODIFIER, composer, EmptyModifier.INSTANCE);
        ComposableFactory.image(new BitmapImage(bitmap), null, FillModifiers.fillMaxHeight(EmptyModifier.INSTANCE, 0.4F), composer, 0);
        Object labelText = label.getValue();
        TextComposables.text(labelText != null ? labelText.toString() : "", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
        Object noteText = note.getValue();
        TextComposables.text(noteText != null ? noteText.toString() : "", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
