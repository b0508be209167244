package unnamed;

/** The PDF reader's per-book display values, remembered in composition. */
public final class BookUi {
    private BookUi() {
    }

    /** The book's style, rebuilt when the book instance changes. */
    public static BookStyle rememberBookStyle(BookEntity book, Composer composer) {
        boolean changed = composer.changedInstance(book);
        Object slot = composer.rememberedValue();
        if (changed || slot == Marker.EMPTY) {
            slot = new BookStyle(book.startPage);
            composer.updateRememberedValue(slot);
        }
        return (BookStyle) slot;
    }
}
