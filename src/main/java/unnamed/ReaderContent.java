package unnamed;

import java.io.File;

/**
 * The snippet screen's view content (shown while not editing), a composable lambda of (scope,
 * composer, changed): the snippet's title and body as edited in its SnippetState, and the title of
 * the book it was taken from.
 */
public final class ReaderContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, SuspendBiFunction {
    public final File snippetsDir;
    public final SnippetRecord snippet;
    public final SnippetState state;
    public final ValueHolder editing;
    public final SnippetViewModel viewModel;
    public final BookRecord book;
    public final Launcher launcher;

    public ReaderContent(File snippetsDir, SnippetRecord snippet, SnippetState state, ValueHolder editing,
                         SnippetViewModel viewModel, BookRecord book, Launcher launcher) {
        this.snippetsDir = snippetsDir;
        this.snippet = snippet;
        this.state = state;
        this.editing = editing;
        this.viewModel = viewModel;
        this.book = book;
        this.launcher = launcher;
    }

    // The PDF reader's page content (ReaderUtils.pdfReaderScreen), a composable block (composer,
    // changed): the pages in the reading layout (continuous list, or paged / spread pager: PdfPager)
    // in a box whose taps show or hide the reader's bars.
    public MutableStateRef barsVisible;
    public ReadMode readMode;
    public ReaderSettings settings;
    public PdfRendererHolder renderer;
    public ReaderState readerState;

    public ReaderContent(MutableStateRef barsVisible, ReadMode readMode, ReaderSettings settings, PdfRendererHolder renderer, ReaderState readerState) {
        this(null, null, null, null, null, null, null);
        this.barsVisible = barsVisible;
        this.readMode = readMode;
        this.settings = settings;
        this.renderer = renderer;
        this.readerState = readerState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Object toggleSlot = composer.rememberedValue();
        if (toggleSlot == Marker.EMPTY) {
            final MutableStateRef bars = barsVisible;
            toggleSlot = new TapElement((kotlin.jvm.functions.Function0) () -> {
                bars.setValue(!(Boolean) bars.getValue());
                return kotlin.Unit.INSTANCE;
            }, false, null);
            composer.updateRememberedValue(toggleSlot);
        }
        ListComposables.startNode(composer, BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false),
                FillModifiers.FILL_MAX_SIZE.then((TapElement) toggleSlot));
        // The pages are laid out as the reading layout says: a scrolling column, or a pager of
        // one page or two side by side.
        if (readMode == ReadMode.CONTINUOUS) {
            composer.startReplaceableGroup(0x436f6e74);
            ReaderUtils.pdfPageList(settings, renderer, readerState, null, composer, 0);
            composer.end(false);
        } else {
            PdfPager.pages(readerState, renderer, readMode == ReadMode.SPREAD, settings, composer);
        }
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The snippet: its image (a tap opens the preview: editing set), its title and body in text fields
     * (the SnippetState), the title of its book, and Save (the edited title and body written to its
     * row), Export (the image copied to a document the user creates) and Share (the image sent).
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        final ValueHolder preview = editing;
        SnippetTexts.image(c, new File(snippetsDir, snippet.path), snippet.title, (kotlin.jvm.functions.Function0) () -> {
            preview.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
        final ValueHolder title = state.title;
        final ValueHolder body = state.body;
        SnippetTexts.field(c, title, dev.tulis.readbear.R.string.title);
        SnippetTexts.field(c, body, dev.tulis.readbear.R.string.note);
        SnippetTexts.show(c, book != null ? book.title : null);
        SnippetTexts.buttons(c, () -> {
            viewModel.updateSnippet(snippet.id, (String) title.getValue(), (String) body.getValue());
            return kotlin.Unit.INSTANCE;
        }, () -> {
            launcher.launch(SnippetTexts.fileName(snippet));
            return kotlin.Unit.INSTANCE;
        }, () -> {
            SnippetTexts.share((android.content.Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext),
                    new File(snippetsDir, snippet.path), (String) title.getValue());
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
