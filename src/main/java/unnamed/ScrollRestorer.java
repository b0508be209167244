package unnamed;

/**
 * The continuous PDF list's position effect (a LaunchedEffect block keyed on the list state): the
 * list first shows the saved page (not before the book's start page), and from then on each scroll
 * writes the first visible page and its offset into the PDF's progress and saves it, with the book's
 * page and reading time.
 */
public final class ScrollRestorer implements kotlin.jvm.functions.Function2 {
    public final LazyListState listState;
    public final ReaderState state;
    public final BookStyle style;
    public final BookEntity book;
    public final PdfViewModel viewModel;
    public final ReaderSettings settings;

    public ScrollRestorer(ListState listState, ReaderState state, BookStyle style, BookEntity book, PdfViewModel viewModel, ReaderSettings settings,
            KotlinContinuation completion) {
        this.listState = (LazyListState) listState;
        this.state = state;
        this.style = style;
        this.book = book;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        final PdfProgress progress = state.pdf.progress;
        if (listState.firstVisibleItemIndex < style.startPage) {
            listState.firstVisibleItemIndex = Math.max(progress.page, style.startPage);
            listState.scrollVersion.setValue((Integer) listState.scrollVersion.getValue() + 1);
        }
        listState.scrollListeners.clear();
        listState.scrollListeners.add(() -> {
            progress.page = Math.max(listState.firstVisibleItemIndex, style.startPage);
            progress.offset = listState.firstVisibleItemScrollOffset;
            viewModel.saveProgress(progress);
            // The book's row follows: its page (back only as the settings allow), and the reading time since the last save.
            if (book instanceof BookRecord) {
                ((BookRecord) book).progress = settings.progress(((BookRecord) book).progress, progress.page);
                new MultiAction(3, viewModel, viewModel.timer).invoke(book);
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
