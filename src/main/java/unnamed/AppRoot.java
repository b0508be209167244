package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's root, as MainActivity sets it: the app's colours, the app background and, above it, the navigation host
 * over the app's routes, starting at Menu. The Menu route shows the main section (ScreenContentLambda
 * case 3), whose menu button opens the drawer (case 4) over a scrim; back or a tap on the scrim closes the drawer, and back
 * then leaves the route.
 */
public final class AppRoot {
    private AppRoot() {
    }

    /** The app's light colour scheme from Colors: primary, on primary, surface, on surface, outline, the container tone, the menus' container and error. */
    static final ThemeColors COLORS = scheme(Colors.Color1, Colors.Color2, Colors.Color19, Colors.Color20, Colors.Color23, Colors.Color35, Colors.Color33,
            Colors.Color13);
    /** The app's dark colour scheme from Colors, the same roles. */
    static final ThemeColors DARK_COLORS = scheme(Colors.Color106, Colors.Color107, Colors.Color124, Colors.Color125, Colors.Color128, Colors.Color140,
            Colors.Color138, Colors.Color118);

    private static ThemeColors scheme(long primary, long onPrimary, long surface, long onSurface, long outline, long surfaceTone, long surfaceContainer, long error) {
        ThemeColors colors = new ThemeColors(primary, onPrimary, surface, onSurface, outline);
        colors.surfaceTone = surfaceTone;
        colors.surfaceContainer = surfaceContainer;
        colors.error = error;
        return colors;
    }

    static final Palette PALETTE = palette(COLORS);
    static final Palette DARK_PALETTE = palette(DARK_COLORS);

    /** The screens' palette of the scheme: background and bars on its surface, marks in its primary and outline. */
    static Palette palette(ThemeColors colors) {
        Palette palette = new Palette();
        palette.backgroundColor = colors.surface;
        palette.surfaceColor = colors.surfaceTone;
        palette.accent = colors.primary;
        palette.overlayColor = ColorUtils.fromArgb(0x55000000L | ColorUtils.toArgb(colors.primary) & 0xFFFFFFL);
        palette.muted = colors.outline;
        return palette;
    }

    public static void content(NavController nav, Composer composer, int changed) {
        ReaderSettings settings = (ReaderSettings) ComposeStateUtils.collectAsStateDefault(SettingsStore.settingsFlow(nav.context), null, composer, 48, 2).getValue();
        ThemeColors colors = colors(nav.context, settings == null ? ThemeMode.SYSTEM : settings.theme);
        LocalProviders.provideLocal(ThemeLocals.localColors.provides(colors), (SuspendBiFunction) (c, flags) -> {
            LocalProviders.provideLocals(new ProvidedLocal[] {Themes.LOCAL_PALETTE.provides(colors == DARK_COLORS ? DARK_PALETTE : PALETTE),
                    DefaultLocals.localDefault.provides(new ColorValue(colors.onSurface))}, (SuspendBiFunction) (c2, flags2) -> {
                themedContent(nav, (Composer) c2);
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The colour scheme of the theme setting: light, dark, or as the system's night mode says. */
    static ThemeColors colors(android.content.Context context, ThemeMode theme) {
        boolean night = (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        return theme == ThemeMode.DARK || theme == ThemeMode.SYSTEM && night ? DARK_COLORS : COLORS;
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
            graph = new NavigationGraphBuilder(Menu.INSTANCE).composable(Menu.class, menu).composable(SETTINGS, settings)
                    .composable(PdfReaderRoute.ROUTE, (Function3<NavBackStackEntry, Composer, Integer, Unit>) (entry, c, flags) -> { PdfReaderRoute.content(nav, entry, c); return Unit.INSTANCE; })
                    .composable(EpubId.class, BookReaderRoutes.EPUB_READER)
                    .composable(BookReaderRoutes.COMIC_ROUTE, BookReaderRoutes.COMIC_READER)
                    .composable(MoreRoutes.SNIPPET, MoreRoutes.route(nav, MoreRoutes.SNIPPET))
                    .composable(MoreRoutes.PHOTO_SNIPPET, MoreRoutes.route(nav, MoreRoutes.PHOTO_SNIPPET))
                    .composable(MoreRoutes.EXPORT, MoreRoutes.route(nav, MoreRoutes.EXPORT))
                    .composable(MoreRoutes.STORAGE, MoreRoutes.route(nav, MoreRoutes.STORAGE))
                    .composable(MoreRoutes.DISPLAY_SETTINGS, MoreRoutes.route(nav, MoreRoutes.DISPLAY_SETTINGS))
                    .composable(LibraryEditRoutes.BOOK, LibraryEditRoutes.bookRoute(nav))
                    .composable(EditFolderDetails.class, LibraryEditRoutes.FOLDER_DETAILS)
                    .build();
            composer.updateRememberedValue(graph);
        }
        NavHosts.NavHost(nav, (NavGraph) graph, composer, 0);
        composer.end(true);
        composer.end(false);
    }

    /** The settings route's name (the drawer's Settings entry navigates to it). */
    public static final String SETTINGS = "settings";

    /**
     * The settings route: the settings screen (ScreenContentLambda case 0) over the stored settings; a
     * theme or reading layout picked there is written to the settings store.
     */
    static void settingsScreen(android.content.Context context, Composer composer) {
        composer.startReplaceableGroup(0x53657474);
        ReaderSettings settings = (ReaderSettings) ComposeStateUtils.collectAsStateDefault(SettingsStore.settingsFlow(context), null, composer, 48, 2).getValue();
        if (settings != null) {
            CompositionCoroutineScope scope = ComposeHelpers.rememberScope(composer);
            new ScreenContentLambda(settings.theme, (Continuation) value -> store(scope, context, ReaderSettings.THEME, value), settings.readMode.name(),
                    (Continuation) value -> store(scope, context, ReaderSettings.READ_MODE, value), 0).invoke(composer, 0);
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
        Computable close = () -> {
            sheet.hide();
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        BackHandlers.BackHandler((Boolean) open.getValue(), close, composer, 0);
        new ScreenContentLambda((Computable) () -> {
            sheet.currentValue.setValue(SheetValue.Expanded);
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, sectionState(nav, composer), new SectionConfig(), 3).invoke(composer, 0);
        if ((Boolean) open.getValue()) {
            composer.startReplaceableGroup(0x44726177);
            // The modal drawer's scrim over the section: a tap on it closes the drawer.
            ListComposables.startNode(composer, new BoxPolicy(LayoutDefaultsBase.TOP_START, false), Clickables.clickable(Effects.background(
                    SizeModifiers.fillMaxSize(BaseModifier.INSTANCE), ColorUtils.fromArgb(0x52000000L), RectShape.INSTANCE), null, null, true, null, null, close, 0));
            composer.end(true);
            new ScreenContentLambda(scope, nav, open, sheet, 4).invoke(composer, 0);
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * The main section's state, remembered: the app's library, whose books open their reader; the top bar's
     * settings button opens the settings route, its add-folder button names a new folder, its search field
     * filters the list, its book actions delete the book.
     */
    static SectionState sectionState(NavController nav, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof SectionState) {
            return (SectionState) remembered;
        }
        LibraryViewModel library = ((dev.tulis.readbear.MainActivity) nav.context).library();
        library.onOpenBook = book -> {
            openBook(nav, (BookRecord) book);
            return Unit.INSTANCE;
        };
        SnapshotMutableState[] fields = new SnapshotMutableState[2];
        SectionState state = new SectionState(library, new NavigationActions(() -> {
            nav.navigate(SETTINGS);
            return Unit.INSTANCE;
        }), new LibraryActions(() -> {
            fields[0].setValue("");
            return Unit.INSTANCE;
        }, query -> {
            fields[1].setValue(query);
            return Unit.INSTANCE;
        }, active -> Unit.INSTANCE, () -> Unit.INSTANCE, book -> { LibraryEditRoutes.openBook(nav, book); return Unit.INSTANCE; }, book -> {
            deleteItems(library, java.util.Collections.singletonList(new BookFolderItem(((BookRecord) book).folderItemId, null, BookFolderItemType.Book, 0L)));
            return Unit.INSTANCE;
        }));
        state.onEditFolder = folder -> {
            LibraryEditRoutes.openFolder(nav, (Long) folder);
            return Unit.INSTANCE;
        };
        fields[0] = state.folderName;
        fields[1] = state.query;
        composer.updateRememberedValue(state);
        return state;
    }

    /** Opens the book's reader: the PDF reader, the EPUB reader or the comic reader. */
    static void openBook(NavController nav, BookRecord book) {
        if (book.type == BookType.Pdf) {
            PdfReaderRoute.open(nav, book.id);
        } else if (book.type == BookType.Epub) {
            BookReaderRoutes.openEpub(nav, book.id);
        } else {
            BookReaderRoutes.openComic(nav, book.id);
        }
    }

    /**
     * Deletes the library items, books and folders (BookLoaderCoroutine variant 10: their rows, and a book's folder on
     * disk) and ends the selection.
     */
    static void deleteItems(LibraryViewModel library, java.util.List<?> items) {
        new BookLoaderCoroutine(items, library, null, 10).invoke(null, null);
        library.selection.selectedItems.items.clear();
    }
}
