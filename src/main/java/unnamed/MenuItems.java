/*
 * Composable body that renders one clickable entry per option, from either a language map or a
 * theme-option array, chosen by kind. Each pass first lets the composer skip when nothing changed,
 * then gathers label/value pairs into one list so both kinds flow through the same row-building
 * loop. Clicks act through the held state refs and callback, then close the menu.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The items of a settings dropdown menu (its column content: scope, composer, changed). Kind 1:
 * one item per language, choosing it sets the language code, applies it and stores it (AppLanguage); kind 2: one item per theme option,
 * choosing it passes the theme to onThemeChange. Either closes the menu (open goes false).
 */
public final class MenuItems implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Map languages;
    public final MutableStateRef language;
    public final ThemeOption[] options;
    public final kotlin.jvm.functions.Function1 onThemeChange;
    public final MutableStateRef open;

    public MenuItems(Map languages, MutableStateRef language, MutableStateRef open, int kind) {
        this.kind = kind;
        this.languages = languages;
        this.language = language;
        this.options = null;
        this.onThemeChange = null;
        this.open = open;
    }

    public MenuItems(ThemeOption[] options, kotlin.jvm.functions.Function1 onThemeChange, MutableStateRef open, int kind) {
        this.kind = kind;
        this.languages = null;
        this.language = null;
        this.options = options;
        this.onThemeChange = onThemeChange;
        this.open = open;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When shouldExecute declines, skipToGroupEnd reuses what the previous pass emitted
        // instead of building the items again.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The context is read here, during composition, because the click lambda runs later,
        // outside composition, where composer.consume cannot be called.
        final android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        List<Object[]> items = new ArrayList<>();
        if (kind == 2) {
            for (ThemeOption option : options) {
                items.add(new Object[] {option.label, option.mode});
            }
        } else {
            for (Object entry : languages.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Language entries are stored label-first: the map's value is the shown name, and
                // its key is the code passed on click.
                items.add(new Object[] {e.getValue(), e.getKey()});
            }
        }
        for (Object[] item : items) {
            final String label = (String) item[0];
            final Object value = item[1];
            // A movable group keyed by value lets the composer match each item's state to its
            // option even if the order of the options changes.
            composer.startMovableGroup(-1076536437, value);
            Computable onClick = () -> {
                if (kind == 2) {
                    onThemeChange.invoke(value);
                } else {
                    language.setValue(value);
                    AppLanguage.choose(context, (String) value);
                }
                // Runs after either action, so the menu closes once a choice is made.
                open.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            Dispatcher text = new Dispatcher(-1231230521, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                TextComposables.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, false);
            ComposeUtils.Spinner(text, onClick, null, true, null, null, composer, 0);
            composer.endMovableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
