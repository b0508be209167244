package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dev.tulis.readbear.R;

import java.io.File;
import java.io.InputStream;

import kotlin.Unit;

/**
 * The routes of the snippet screen (CodecUtils.SnippetScreen), the photo snippet editor (ScreenContentLambda
 * case 6), the export screen (ScreenContentLambda case 2), the storage migration (StorageMigrationViewModel) and the
 * display settings (ReaderUtils2.displaySettings, readingLayoutSettings, GraphicsUtils.markStyleSelector,
 * CommonUtilsKt.renderStatusCard). Each route's content is (nav, entry, composer); AppRoot's graph holds them.
 */
public final class MoreRoutes {
    private MoreRoutes() {
    }

    /** One snippet; its argument is the snippet's id. */
    public static final String SNIPPET = "snippet/{snippetId}";
    /** A photo snippet of a book; its argument is the book's id. */
    public static final String PHOTO_SNIPPET = "photo_snippet/{bookId}";
    /** The export screen; the optional argument path is the file written (default: library-export.zip in the app's external files). */
    public static final String EXPORT = "export?path={path}";
    /** The storage migration: the book folders of an older layout (at the top of files/) moved into files/books. */
    public static final String STORAGE = "storage";
    /** The display settings: library display, reading layout, mark style, allow reversing progress. */
    public static final String DISPLAY_SETTINGS = "display_settings";

    public static void openSnippet(NavController nav, long snippetId) {
        nav.navigate("snippet/" + snippetId);
    }

    public static void openPhotoSnippet(NavController nav, long bookId) {
        nav.navigate("photo_snippet/" + bookId);
    }

    /** The NavController of the route being composed (its entry is the LocalViewModelStoreOwner), or null outside a route. */
    static NavController nav(Composer composer) {
        ViewModelOwner owner = LocalOwners.current(composer);
        return owner instanceof NavBackStackEntry ? ((NavBackStackEntry) owner).controller : null;
    }

    /** The route content as AppRoot's graph takes it. */
    public static kotlin.jvm.functions.Function3<NavBackStackEntry, Composer, Integer, Unit> route(NavController nav, String route) {
        return (entry, composer, changed) -> {
            switch (route) {
                case SNIPPET:
                    snippet(nav, entry, composer);
                    break;
                case PHOTO_SNIPPET:
                    photoSnippet(nav, entry, composer);
                    break;
                case EXPORT:
                    export(nav, entry, composer);
                    break;
                case STORAGE:
                    storage(nav, entry, composer);
                    break;
                default:
                    displaySettings(nav.context, composer);
                    break;
            }
            return Unit.INSTANCE;
        };
    }

    private static BookDatabase database(NavController nav) {
        return ((dev.tulis.readbear.MainActivity) nav.context).library().database;
    }

    /** The value remembered at this place of the composition under key (made by make the first time). */
    private static Object remember(Composer composer, String key, java.util.function.Supplier<Object> make) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Remembered) || !((Remembered) slot).key.equals(key)) {
            slot = new Remembered(key, make.get());
            composer.updateRememberedValue(slot);
        }
        return ((Remembered) slot).value;
    }

    private static final class Remembered {
        final String key;
        final Object value;

        Remembered(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    private static Computable back(NavController nav, Composer composer) {
        return (Computable) remember(composer, "back", () -> (Computable) () -> {
            nav.popBackStack();
            return Unit.INSTANCE;
        });
    }

    private static void text(String text, Composer composer) {
        Texts.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    private static void startRow(Composer composer) {
        ListComposables.startNode(composer, RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SharedLambda(2)),
                LayoutDefaults.CENTER_VERTICALLY, composer, 54), BaseModifier.INSTANCE);
    }

    /**
     * The snippet screen over the library's database: a top bar (the navigation icon, title and actions
     * the screen sets in its SnippetCallback), then the screen. Back leaves the route.
     */
    static void snippet(NavController nav, NavBackStackEntry entry, Composer composer) {
        composer.startReplaceableGroup(0x536e6970);
        long snippetId = Long.parseLong(entry.getArguments().getString("snippetId"));
        SnippetViewModel viewModel = new ViewModelProvider(entry, entry.getDefaultViewModelProviderFactory()).get(SnippetViewModel.class);
        SnippetCallback topBar = (SnippetCallback) remember(composer, "topBar", SnippetCallback::new);
        Computable onExit = back(nav, composer);
        AppScreens.startColumn(FillModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), composer);
        startRow(composer);
        Object icon = topBar.content.getValue();
        if (icon instanceof ComposableBlock) {
            ((ComposableBlock) icon).invoke(composer, 0);
        }
        text((String) topBar.value.getValue(), composer);
        Object actions = topBar.overlay.getValue();
        if (actions instanceof ComposableBlock) {
            ((ComposableBlock) actions).invoke(null, composer, 0);
        }
        composer.end(true);
        // Bit 0 of changed: the view model passed is used (the entry's one, made over the library's database).
        CodecUtils.SnippetScreen(viewModel, topBar, snippetId, onExit, (ComposerImpl) composer, 1);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The photo snippet editor: a picked image (Select file), then ScreenContentLambda case 6 (the image, a
     * title field showing its error while blank after Save, a caption field) and Save, which stores the
     * image and a Snippet row of the route's book and leaves the route.
     */
    static void photoSnippet(NavController nav, NavBackStackEntry entry, Composer composer) {
        composer.startReplaceableGroup(0x50686f74);
        long bookId = Long.parseLong(entry.getArguments().getString("bookId"));
        Context context = nav.context;
        ValueHolder[] state = (ValueHolder[]) remember(composer, "photo", () -> new ValueHolder[] {
                (ValueHolder) StateFactory.mutableStateOf(null), (ValueHolder) StateFactory.mutableStateOf(""),
                (ValueHolder) StateFactory.mutableStateOf(Boolean.FALSE), (ValueHolder) StateFactory.mutableStateOf("")});
        ValueHolder bitmap = state[0];
        Launcher picker = ComposeHelpers.rememberLauncher(new MutableStateHolder(1, "image/*"), (kotlin.jvm.functions.Function1) result -> {
            if (result instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) result)) {
                    bitmap.setValue(BitmapFactory.decodeStream(in));
                } catch (java.io.IOException e) {
                    ErrorLog.report("Reading the photo failed: " + e);
                }
            }
            return Unit.INSTANCE;
        }, composer);
        AppScreens.startColumn(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F), composer);
        if (bitmap.getValue() == null) {
            AppScreens.textButton(() -> {
                picker.launch(new String[] {"image/*"});
                return Unit.INSTANCE;
            }, new StringLabel(R.string.select_file), composer);
        } else {
            new ScreenContentLambda(bitmap.getValue(), state[1], state[2], state[3], 6).invoke(composer, 0);
            BookDatabase database = database(nav);
            AppScreens.textButton(() -> {
                savePhotoSnippet(database, new File(context.getFilesDir(), "snippets"), bookId, state, nav::popBackStack);
                return Unit.INSTANCE;
            }, new StringLabel(R.string.save), composer);
        }
        composer.end(true);
        composer.end(false);
    }

    /**
     * Save of the photo snippet editor (state: bitmap, title, error flag, caption). A blank title sets the
     * error flag and saves nothing; else the image and its Snippet row (with the book's progress) are
     * written on the I/O pool and done runs on the main thread.
     */
    static void savePhotoSnippet(BookDatabase database, File snippetsDir, long bookId, ValueHolder[] state, Runnable done) {
        String title = (String) state[1].getValue();
        if (title == null || title.trim().isEmpty()) {
            state[2].setValue(Boolean.TRUE);
            return;
        }
        Bitmap bitmap = (Bitmap) state[0].getValue();
        String caption = (String) state[3].getValue();
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try {
                int progress = ((BookRecord) new BookQuery(bookId, null, 3).invoke(database)).progress;
                SnippetSaveButton.save(database, bitmap, snippetsDir, bookId, progress, title, caption == null || caption.isEmpty() ? null : caption);
                main.post(done);
            } catch (java.io.IOException e) {
                ErrorLog.report("Saving the photo snippet failed: " + e);
            }
        });
    }

    /** The export screen (ScreenContentLambda case 2): Confirm writes the export to the file and leaves the route. */
    static void export(NavController nav, NavBackStackEntry entry, Composer composer) {
        composer.startReplaceableGroup(0x4578706f);
        Context context = nav.context;
        String path = entry.getArguments() != null ? entry.getArguments().getString("path") : null;
        File file = path != null ? new File(path) : new File(context.getExternalFilesDir(null), "library-export.zip");
        String title = ResourceHelpers.stringResource(R.string.export, composer);
        // Its end leaves this screen (not what Back has shown meanwhile).
        Computable done = (Computable) remember(composer, "export", () -> exportAction(context, file, () -> nav.popUpTo(entry, true, false)));
        new ScreenContentLambda(title, new ExportOptions(), file, done, 2).invoke(composer, 0);
        composer.end(false);
    }

    /** The export screen's done: the export (LibraryExport) written to file on the I/O pool, then after runs on the main thread. */
    static Computable exportAction(Context context, File file, Runnable after) {
        return () -> {
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                try {
                    LibraryExport.write(context, file);
                    main.post(after);
                } catch (java.io.IOException e) {
                    ErrorLog.report("Export failed: " + e);
                }
            });
            return Unit.INSTANCE;
        };
    }

    /**
     * The storage migration: the free-space check's message when the data does not fit, the migration's
     * status and progress, and Confirm, which runs the queued migrations (StorageMigrationViewModel.runMigrations)
     * moving the library's book folders from the top of files/ into files/books.
     */
    static void storage(NavController nav, NavBackStackEntry entry, Composer composer) {
        composer.startReplaceableGroup(0x53746f72);
        Context context = nav.context;
        StorageMigrationViewModel migrations = new ViewModelProvider(entry.getViewModelStore(), (type, extras) -> {
            // The folder the migration moves into; an older layout has none yet.
            File books = new File(context.getFilesDir(), "books");
            books.mkdirs();
            return new StorageMigrationViewModel(new StorageConfig(database(nav)), books, context);
        }, KeyMaps.EMPTY).get(StorageMigrationViewModel.class);
        MigrationProgress progress = (MigrationProgress) remember(composer, "progress", MigrationProgress::new);
        MigrationCheck check = (MigrationCheck) remember(composer, "check",
                () -> new StorageMigrator(migrations).checkMigrationSpace());
        CompositionCoroutineScope scope = ComposeHelpers.rememberScope(composer);
        AppScreens.startColumn(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F), composer);
        text(ResourceHelpers.stringResource(R.string.storage_description, composer), composer);
        if (!check.hasSpace) {
            text(check.message, composer);
        }
        text((String) progress.status.getValue(), composer);
        text(Math.round(((Number) progress.fraction.getValue()).floatValue() * 100) + "%", composer);
        if (migrations.getMigrations().isEmpty()) {
            text(ResourceHelpers.stringResource(R.string.success, composer), composer);
        } else {
            AppScreens.textButton(() -> {
                runMigrations(scope, migrations, progress);
                return Unit.INSTANCE;
            }, new StringLabel(R.string.confirm), composer);
        }
        composer.end(true);
        composer.end(false);
    }

    /** Runs the queued migrations in scope; progress shows their status and progress. */
    static void runMigrations(kotlinx.coroutines.CoroutineScope scope, StorageMigrationViewModel migrations, MigrationProgress progress) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> migrations.runMigrations(progress, (java.util.List) migrations.getMigrations(), continuation));
    }

    /**
     * The display settings over the settings store: library display (columns, title overflow, alignment,
     * progress, clock), reading layout, mark style and allow reversing progress; each choice is written to
     * the store.
     */
    static void displaySettings(Context context, Composer composer) {
        composer.startReplaceableGroup(0x44697370);
        ReaderSettings settings = (ReaderSettings) ComposeStateUtils.collectAsStateDefault(SettingsStore.settingsFlow(context), null, composer, 48, 2).getValue();
        if (settings != null) {
            CompositionCoroutineScope scope = ComposeHelpers.rememberScope(composer);
            Object[] images = (Object[]) remember(composer, "images", () -> new Object[] {previewImages(context),
                    new OptionImages(R.drawable.sample_page_1, R.drawable.sample_page_2)});
            // The sections scroll as the one item of a list.
            ListComposables.lazyColumn(6, 508, null, null, null, null, (kotlin.jvm.functions.Function1) list -> {
                ((ListComposables.Scope) list).items(1, (index, itemComposer) -> {
                    AppScreens.startColumn(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F), itemComposer);
                    ReaderUtils2.displaySettings(settings.columnCount, writer(scope, context, ReaderSettings.COLUMN_COUNT),
                            TitleOverflow.valueOf(settings.titleOverflow), writer(scope, context, ReaderSettings.TITLE_OVERFLOW),
                            AlignmentOption.valueOf(settings.alignment), writer(scope, context, ReaderSettings.ALIGNMENT),
                            settings.progressEnabled, writer(scope, context, ReaderSettings.PROGRESS_ENABLED),
                            settings.clockEnabled, writer(scope, context, ReaderSettings.CLOCK_ENABLED), (LayoutPreviewImages) images[0], itemComposer, 0);
                    ReaderUtils2.readingLayoutSettings(ReadingLayout.valueOf(settings.readMode.name()), writer(scope, context, ReaderSettings.READ_MODE),
                            (LayoutPreviewImages) images[0], false, itemComposer, 0, 0);
                    kotlin.jvm.functions.Function1<Object, Unit> markStyle = writer(scope, context, ReaderSettings.MARK_STYLE);
                    GraphicsUtils.markStyleSelector((OptionImages) images[1], settings.markStyle, new Callback(0, markStyle), (ComposerState) itemComposer, 0);
                    kotlin.jvm.functions.Function1<Object, Unit> reversing = writer(scope, context, ReaderSettings.ALLOW_REVERSING_PROGRESS);
                    CommonUtilsKt.renderStatusCard(settings.allowReversingProgress, new KeyFunction() {
                        @Override
                        public Object invoke(Object value) {
                            return reversing.invoke(value);
                        }
                    }, (UiComposer) itemComposer, 0);
                    itemComposer.end(true);
                });
                return Unit.INSTANCE;
            }, composer, ListStates.rememberListState(0, 0, composer, 0), FillModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), null, false);
        }
        composer.end(false);
    }

    /** A setting's writer: the chosen value (an enum by its name) stored under key. */
    static kotlin.jvm.functions.Function1<Object, Unit> writer(CompositionCoroutineScope scope, Context context, String key) {
        return value -> {
            Object stored = value instanceof Number && ReaderSettings.COLUMN_COUNT.equals(key) ? (Object) Math.round(((Number) value).floatValue()) : value;
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, continuation) -> SettingsStore.update(context, key, stored, continuation));
            return Unit.INSTANCE;
        };
    }

    /** The reading-layout previews, drawn from the sample pages. */
    static LayoutPreviewImages previewImages(Context context) {
        return new LayoutPreviewImages(page(context, R.drawable.sample_page_1), page(context, R.drawable.sample_page_2),
                page(context, R.drawable.sample_page_3), page(context, R.drawable.sample_page_4));
    }

    private static Bitmap page(Context context, int resId) {
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        Drawable drawable = context.getResources().getDrawable(resId, null);
        drawable.setBounds(0, 0, 60, 90);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
