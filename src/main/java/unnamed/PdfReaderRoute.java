package unnamed;

/**
 * The PDF reader's route, "pdf/{bookId}" (the book's id): its content is ReaderUtils.pdfReaderScreen
 * over the app library's database, and back leaves the route.
 */
public final class PdfReaderRoute {
    private PdfReaderRoute() {
    }

    /** The route's pattern; its argument is the book's id. */
    public static final String ROUTE = "pdf/{bookId}";

    /** Opens the PDF reader on a book. */
    public static void open(NavController nav, long bookId) {
        nav.navigate("pdf/" + bookId);
    }

    /**
     * The route's content. The screen takes its view models (the PDF one and the snippet one) from
     * the entry's store: they are made there once, over the library's database.
     */
    public static void content(NavController nav, NavBackStackEntry entry, Composer composer) {
        composer.startReplaceableGroup(0x50646652);
        long bookId = Long.parseLong(entry.getArguments().getString("bookId"));
        BookDatabase database = ((dev.tulis.readbear.MainActivity) nav.context).library().database;
        ViewModelProvider provider = new ViewModelProvider(entry.getViewModelStore(), (type, extras) -> {
            Class<?> modelClass = KTypes.toJavaClass(type);
            return modelClass == SnippetViewModel.class ? new SnippetViewModel(database, new java.io.File(nav.context.getFilesDir(), "snippets")) : new PdfViewModel(database);
        }, KeyMaps.EMPTY);
        provider.get(SnippetViewModel.class);
        PdfViewModel viewModel = provider.get(PdfViewModel.class);
        Object back = composer.rememberedValue();
        if (!(back instanceof Callback0)) {
            back = (Callback0) () -> {
                nav.popBackStack();
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(back);
        }
        ReaderUtils.pdfReaderScreen(viewModel, bookId, (Callback0) back, (UiComposer) composer, 0);
        composer.end(false);
    }
}
