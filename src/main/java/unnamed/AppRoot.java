package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's root, as MainActivity sets it: the app's colours, the app background and, above it, the navigation host
 * over the app's routes, starting at Menu. The Menu route shows the main section (ContentLambda2
 * case 3), whose menu button opens the drawer (case 4); back closes the drawer, then leaves the route.
 */
public final class AppRoot {
    private AppRoot() {
    }

    /** The app's light colour scheme from Colors: primary, on primary, surface, on surface, outline. */
    static final ThemeColors COLORS = new ThemeColors(Colors.Color1, Colors.Color2, Colors.Color19, Colors.Color20, Colors.Color23);

    public static void content(NavController nav, Composer composer, int changed) {
        LocalProviders.provideLocal(ThemeLocals.localColors.provides(COLORS), (SuspendBiFunction) (c, flags) -> {
            themedContent(nav, (Composer) c);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The background and the navigation host in a box filling the window. */
    static void themedContent(NavController nav, Composer composer) {
        composer.startReplaceableGroup(0x41707052);
        AppScreens.startBox(FillModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), composer);
        ReaderUtils.readbearBackground(FillModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), ColorUtils.UNSPECIFIED, (UiComposer) composer, 0);
        Object graph = composer.rememberedValue();
        if (!(graph instanceof NavGraph)) {
            Function3<NavBackStackEntry, Composer, Integer, Unit> menu = (entry, c, flags) -> {
                mainSection(nav, c);
                return Unit.INSTANCE;
            };
            Function3<NavBackStackEntry, Composer, Integer, Unit> settings = (entry, c, flags) -> {
                settingsScreen(nav.context, c);
                return Unit.INSTANCE;
            };
            graph = new NavigationGraphBuilder(Menu.INSTANCE).composable(Menu.class, menu).composable(SETTINGS, settings).build();
            composer.updateRememberedValue(graph);
        }
        NavHosts.NavHost(nav, (NavGraph) graph, composer, 0);
        composer.end(true);
        composer.end(false);
    }

    /** The settings route's name (the drawer's Settings entry navigates to it). */
    public static final String SETTINGS = "settings";

    /**
     * The settings route: the settings screen (ContentLambda2 case 0) over the stored settings; a
     * theme or language picked there is written to the settings store.
     */
    static void settingsScreen(android.content.Context context, Composer composer) {
        composer.startReplaceableGroup(0x53657474);
        ReaderSettings settings = (ReaderSettings) ComposeStateUtils.collectAsStateDefault(SettingsStore.settingsFlow(context), null, composer, 48, 2).getValue();
        if (settings != null) {
            CompositionCoroutineScope scope = ComposeHelpers.rememberScope(composer);
            new ContentLambda2(settings.theme, (Continuation) value -> store(scope, context, ReaderSettings.THEME, value), settings.language,
                    (Continuation) value -> store(scope, context, ReaderSettings.LANGUAGE, value), 0).invoke(composer, 0);
        }
        composer.end(false);
    }

    private static Object store(CompositionCoroutineScope scope, android.content.Context context, String key, Object value) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> SettingsStore.update(context, key, value, continuation));
        return Unit.INSTANCE;
    }

    /** The Menu route: the main section, and the drawer over it while it is open. */
    static void mainSection(NavController nav, Composer composer) {
        composer.startReplaceableGroup(0x4d61696e);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof SnapshotMutableState)) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState open = (SnapshotMutableState) remembered;
        Object rememberedSheet = composer.rememberedValue();
        if (!(rememberedSheet instanceof SheetState)) {
            rememberedSheet = new SheetState(SheetValue.Hidden);
            composer.updateRememberedValue(rememberedSheet);
        }
        SheetState sheet = (SheetState) rememberedSheet;
        CompositionCoroutineScope scope = ComposeHelpers.rememberScope(composer);
        BackHandlers.BackHandler((Boolean) open.getValue(), (Computable) () -> {
            sheet.hide();
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer, 0);
        new ContentLambda2((Computable) () -> {
            sheet.currentValue.setValue(SheetValue.Expanded);
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, new SectionState(), new SectionConfig(), 3).invoke(composer, 0);
        if ((Boolean) open.getValue()) {
            composer.startReplaceableGroup(0x44726177);
            new ContentLambda2(scope, nav, open, sheet, 4).invoke(composer, 0);
            composer.end(false);
        }
        composer.end(false);
    }
}
