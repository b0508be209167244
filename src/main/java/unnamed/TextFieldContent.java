package unnamed;

import kotlin.Unit;

/**
 * The supporting text under the photo snippet editor's label field (kind 2): while the "show
 * errors" flag is set and the label is blank, it says the label is required; otherwise it shows
 * nothing.
 */
public final class TextFieldContent implements SuspendBiFunction {
    public final ValueHolder showErrors;
    public final ValueHolder text;
    public final int kind;

    public TextFieldContent(ValueHolder showErrors, ValueHolder text, int kind) {
        this.showErrors = showErrors;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String current = (String) text.getValue();
            if (((Boolean) showErrors.getValue()).booleanValue() && (current == null || Strings.isBlank(current))) {
                TextComponent.render(CodecUtils2.getStringRes(dev.tulis.readbear.R.string.required, composer), null, ((ThemeColors) composer.consume(ThemeLocals.localColors)).error, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
