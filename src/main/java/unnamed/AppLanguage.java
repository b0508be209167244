package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;
import java.util.Map;

/**
 * The app's language: the settings screen's language code ("en", "pl", "ru") made the locale of the
 * app's resources, so strings come from values, values-pl or values-ru (the settings panel reads the
 * language back from the configuration's first locale), and kept in the settings store.
 */
public final class AppLanguage {
    private AppLanguage() {
    }

    /** Makes code's locale the default and the locale of the context's and the application's resources. */
    public static void apply(Context context, String code) {
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        Resources[] all = {context.getResources(), context.getApplicationContext().getResources()};
        for (Resources resources : all) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocales(new LocaleList(locale));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /** A language picked on the settings screen: applied, and written to the settings store (on the I/O pool). */
    public static void choose(Context context, String code) {
        apply(context, code);
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SettingsStore.update(context, ReaderSettings.LANGUAGE, code, continuation));
    }

    /** At start: the stored language applied, when one was picked (else the device's stays). */
    public static void applyStored(Context context) {
        Object stored;
        try {
            stored = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(SettingsStore.store(context).getData(), continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        Object code = ((Map<?, ?>) stored).get(ReaderSettings.LANGUAGE);
        if (code instanceof String) {
            apply(context, (String) code);
        }
    }
}
