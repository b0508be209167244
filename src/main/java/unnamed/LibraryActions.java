package unnamed;

/**
 * The library top bar's actions: adding a folder, the search field's query changes, its
 * active-state changes and submit, and editing or deleting the selected book.
 */
public final class LibraryActions {
    public final kotlin.jvm.functions.Function0 onAddFolder;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function1 onActiveChange;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function1 onEditBook;
    public final kotlin.jvm.functions.Function1 onDeleteBook;

    public LibraryActions(kotlin.jvm.functions.Function0 onAddFolder, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function1 onActiveChange, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onEditBook,
            kotlin.jvm.functions.Function1 onDeleteBook) {
        this.onAddFolder = onAddFolder;
        this.onQueryChange = onQueryChange;
        this.onActiveChange = onActiveChange;
        this.onSubmit = onSubmit;
        this.onEditBook = onEditBook;
        this.onDeleteBook = onDeleteBook;
    }
}
