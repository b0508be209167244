package unnamed;

import java.util.Map;

/**
 * The label of a settings menu's button (a text button's row content: scope, composer, changed):
 * the name of the chosen language (languages by code, language: the chosen code), or (kind 2) the
 * label of the option of the current theme.
 */
public final class MenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Map languages;
    public final MutableStateRef language;
    public final ThemeOption[] options;
    public final ThemeMode theme;

    public MenuContent(Map languages, MutableStateRef language) {
        this.kind = 1;
        this.languages = languages;
        this.language = language;
        this.options = null;
        this.theme = null;
    }

    public MenuContent(int kind, ThemeOption[] options, ThemeMode theme) {
        this.kind = kind;
        this.languages = null;
        this.language = null;
        this.options = options;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String label;
            if (kind == 2) {
                label = "";
                for (ThemeOption option : options) {
                    if (option.mode == theme) {
                        label = option.label;
                    }
                }
            } else {
                Object code = language.getValue();
                Object name = languages.get(code);
                label = name != null ? (String) name : String.valueOf(code);
            }
            TextComposables.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
