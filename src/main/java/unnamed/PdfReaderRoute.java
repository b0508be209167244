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
     * the entry's store, made there once by the app's factory over the library's database.
     */
    public static void content(NavController nav, NavBackStackEntry entry, Composer composer) {
        composer.startReplaceableGroup(0x50646652);
        long bookId = Long.parseLong(entry.getArguments().getString("bookId"));
        Object back = composer.rememberedValue();
        if (!(back instanceof kotlin.jvm.functions.Function0)) {
            back = (kotlin.jvm.functions.Function0) () -> {
                nav.popBackStack();
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(back);
        }
        ReaderUtils.pdfReaderScreen(null, bookId, (kotlin.jvm.functions.Function0) back, (UiComposer) composer, 0);
        composer.end(false);
    }
}
