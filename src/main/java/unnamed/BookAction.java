package unnamed;

/** The selected book's buttons in the library top bar: kind 1 edits the book, kind 0 deletes it. */
public final class BookAction implements kotlin.jvm.functions.Function0 {
    public final LibraryActions actions;
    public final BookEntity book;
    public final int kind;

    public BookAction(LibraryActions actions, BookEntity book, int kind) {
        this.actions = actions;
        this.book = book;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        (kind == 1 ? actions.onEditBook : actions.onDeleteBook).invoke(book);
        return kotlin.Unit.INSTANCE;
    }
}
