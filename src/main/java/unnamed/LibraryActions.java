package unnamed;

/**
 * The library top bar's actions: adding a folder, the search field's query changes, its
 * active-state changes and submit, and editing or deleting the selected book.
 */
public final class LibraryActions {
    public final kotlin.jvm.functions.Function0 onAddFolder;
    public final Callback1 onQueryChange;
    public final Callback1 onActiveChange;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final Callback1 onEditBook;
    public final Callback1 onDeleteBook;

    public LibraryActions(kotlin.jvm.functions.Function0 onAddFolder, Callback1 onQueryChange, Callback1 onActiveChange, kotlin.jvm.functions.Function0 onSubmit, Callback1 onEditBook,
            Callback1 onDeleteBook) {
        this.onAddFolder = onAddFolder;
        this.onQueryChange = onQueryChange;
        this.onActiveChange = onActiveChange;
        this.onSubmit = onSubmit;
        this.onEditBook = onEditBook;
        this.onDeleteBook = onDeleteBook;
    }
}
