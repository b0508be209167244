package unnamed;

/** What the PDF reader's bookmark sheet is opened for: the book (its id). */
public final class BookmarkSheetArgs {
    public long bookId;
}
