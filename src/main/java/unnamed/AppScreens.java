package unnamed;

import dev.tulis.readbear.R;

import java.io.File;

/**
 * The export screen and the main section as ScreenContentLambda shows them: each shows what its caller
 * passes and runs the caller's action.
 */
public final class AppScreens {
    private AppScreens() {
    }

    /**
     * The export screen: a column with the title, the target file's path and a "Confirm" button that
     * runs done.
     */
    public static void exportScreen(String title, ExportOptions options, File file, Computable done, Composer composer, int changed) {
        composer.startReplaceableGroup(-1175392850);
        startColumn(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F), composer);
        Texts.text(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        Texts.text(file.getPath(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        textButton(done, new StringLabel(R.string.confirm), composer);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The main section: the top bar (the "Menu" button running onMenu, the "Import book" button picking
     * a file that variant 11 imports, "Edit" for the folder shown, then the library's selection top bar),
     * an import's failure (variant 2), the field naming a new folder while one is added, and the
     * library's list of the folder shown (MultiAction case 4), filtered by the search; back leaves a
     * folder.
     */
    public static void showMainSection(Computable onMenu, Flow modifier, SectionState state, SectionConfig config, Composer composer, int changed) {
        composer.startReplaceableGroup(1960250937);
        startColumn(modifier == null ? FillModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F) : modifier, composer);
        Long folder = (Long) state.library.folder.getValue();
        Object flow = composer.rememberedValue();
        if (composer.changed(folder) || flow == Marker.EMPTY) {
            flow = state.library.folderItems(folder);
            composer.updateRememberedValue(flow);
        }
        SnapshotMutableState items = ComposeStateUtils.collectAsStateDefault(flow, java.util.Collections.emptyList(), composer, 48, 2);
        dev.tulis.readbear.MainActivity activity = (dev.tulis.readbear.MainActivity) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        Launcher picker = ComposeHelpers.rememberLauncher(new MutableStateHolder(1), (kotlin.jvm.functions.Function1) uri -> {
            if (uri != null) {
                if (state.incoming.isEmpty()) {
                    state.importing.setValue(Boolean.FALSE);
                }
                state.incoming.add(uri);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        SnapshotList failures = ((ImportViewModel) activity.importViewModel.getValue()).failures;
        // Variant 11 runs again on each pick and once a failure is taken out, as it imports only while none is waiting.
        ComposeEffects.launchedEffect(state.incoming.size(), failures.size(), new BookLoaderCoroutine(failures, state.incoming, activity,
                new ImportSource(activity.getContentResolver()), state.importing, null, 11), composer);
        // The oldest failure is shown (variant 2) and then taken out; imports wait while one is waiting.
        Object failure = failures.isEmpty() ? null : failures.get(0);
        ComposeEffects.launchedEffect(failure, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            if (failure == null) {
                return kotlin.Unit.INSTANCE;
            }
            KotlinContinuation outer = (KotlinContinuation) continuation;
            // Variant 2 picks the wording by the failure's kind: a system call's error, an unsupported format, any other.
            Object result = new BookLoaderCoroutine(failure, activity.getString(R.string.import_failed_storage),
                    activity.getString(R.string.import_failed_unsupported), activity.getString(R.string.import_failed), state.snackbar, null, 2).invoke(scope,
                    new ContinuationAdapter(new kotlin.coroutines.Continuation<Object>() {
                        @Override
                        public kotlin.coroutines.CoroutineContext getContext() {
                            return outer.getContext();
                        }

                        @Override
                        public void resumeWith(Object outcome) {
                            failures.remove(failure);
                            outer.resumeWith(outcome);
                        }
                    }));
            if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                failures.remove(failure);
            }
            return result;
        }, composer);
        startRow(composer);
        textButton(onMenu, new StringLabel(R.string.menu), composer);
        textButton(() -> {
            picker.launch(null);
            return kotlin.Unit.INSTANCE;
        }, new StringLabel(R.string.import_book), composer);
        if (folder != null) {
            textButton(() -> state.onEditFolder.invoke(folder), new StringLabel(R.string.edit), composer);
        }
        ReaderUtils.selectionTopBar(TOP_BAR, state.library, state.navigation, state.library.selection, (java.util.List) items.getValue(), null,
                state.actions, (UiComposer) composer, 1);
        composer.end(true);
        String name = (String) state.folderName.getValue();
        if (name != null) {
            startRow(composer);
            TextFields.basicTextField(name, value -> {
                state.folderName.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, Effects.padding(BaseModifier.INSTANCE, 10.0F), null, null, 0L, composer);
            textButton(() -> addFolder(state, name), new StringLabel(R.string.add_folder), composer);
            composer.end(true);
        }
        SnackbarMessage snackbar = (SnackbarMessage) state.snackbar.currentSnackbar.getValue();
        if (snackbar != null) {
            Texts.text(snackbar.message, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        String query = ((String) state.query.getValue()).toLowerCase(java.util.Locale.ROOT);
        java.util.List<Object> shown = new java.util.ArrayList<>();
        for (Object entry : (java.util.List<?>) items.getValue()) {
            if (query.isEmpty() || (entry instanceof BookFolderRecord ? ((BookFolderRecord) entry).name : String.valueOf(((Book) entry).title))
                    .toLowerCase(java.util.Locale.ROOT).contains(query)) {
                shown.add(entry);
            }
        }
        MultiAction list = new MultiAction(4, StateFactory.mutableStateOf(shown), state.library);
        ListComposables.lazyColumn(6, 508, null, null, null, null, (kotlin.jvm.functions.Function1) list::invoke, composer, ListStates.rememberListState(0, 0, composer, 0),
                FillModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), null, false);
        BackHandlers.BackHandler(folder != null, (Computable) () -> {
            state.library.closeFolder();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.end(true);
        composer.end(false);
    }

    /**
     * Adds a folder of the typed name to the folder shown (BookLoaderCoroutine variant 1) and ends the naming; a
     * blank name adds nothing.
     */
    static Object addFolder(SectionState state, String name) {
        if (!name.trim().isEmpty()) {
            new BookLoaderCoroutine(state.library, name.trim(), state.library.folder, null, 1).invoke(null, null);
            state.folderName.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The top bar's actions row scope. */
    static final TopBarScope TOP_BAR = new TopBarScope() {
    };

    /** Starts a row node (start to end, centred vertically); the caller ends it with end(true). */
    static void startRow(Composer composer) {
        RowPolicy policy = RowLayout.measurePolicy(Arrangements.start, UiConstants.alignCenterVertically, composer, 0);
        ListComposables.startNode(composer, policy, BaseModifier.INSTANCE);
    }

    /** Starts a box node (children stacked at the top start) with the modifier; the caller ends it with end(true). */
    static void startBox(UiModifier modifier, Composer composer) {
        ListComposables.startNode(composer, new BoxPolicy(LayoutDefaultsBase.TOP_START, false), modifier);
    }

    /** Starts a column node (top to bottom, start-aligned) with the modifier; the caller ends it with end(true). */
    static void startColumn(UiModifier modifier, Composer composer) {
        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
        ListComposables.startNode(composer, policy, modifier);
    }

    /** A text button (no container, 12 x 8 dp padding, at least 58 x 40 dp) running onClick. */
    static void textButton(Computable onClick, Object content, Composer composer) {
        textButton(onClick, null, content, composer);
    }

    /** The text button with the modifier (e.g. a long-press gesture). */
    static void textButton(Computable onClick, UiModifier modifier, Object content, Composer composer) {
        Buttons.button((kotlin.jvm.functions.Function0) onClick::compute, modifier, true, 58.0F, 40.0F, new CornerShape(20.0F), 0L, 12.0F, 8.0F, content, false, composer);
    }
}
