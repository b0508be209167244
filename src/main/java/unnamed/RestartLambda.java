package unnamed;

import android.graphics.Bitmap;

/**
 * Two composable lambdas of ReaderUtils under one name. Made with the settings panel's arguments,
 * it re-runs ReaderUtils.settingsPanel when its scope recomposes. Made with a captured bitmap (kind
 * 6), it is the snippet save dialog's text: ScreenContentLambda case 6 over the captured image, the
 * label (note), its error flag (saving) and the note (label). Made with a
 * DialogWrapperLayout (kind 12), it re-runs that layout's composeContent with the flags it was made
 * with.
 */
public final class RestartLambda implements SuspendBiFunction {
    final ThemeMode theme;
    final kotlin.jvm.functions.Function1 onThemeChange;
    final String selection;
    final kotlin.jvm.functions.Function1 onSelect;
    final int changed;
    final Bitmap bitmap;
    final MutableStateRef note;
    final MutableStateRef saving;
    final MutableStateRef label;
    final int kind;
    final DialogWrapperLayout dialogLayout;

    public RestartLambda(ThemeMode theme, kotlin.jvm.functions.Function1 onThemeChange, String selection, kotlin.jvm.functions.Function1 onSelect, int changed) {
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
        // The dialog's text is the photo snippet editor's body (ScreenContentLambda case 6): the image,
        // the label field (its error shown while blank after Save) and the note field.
        return new ScreenContentLambda(bitmap, note, saving, label, 6).invoke(composer, flags);
    }
}
