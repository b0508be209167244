package unnamed;

/** What a selected library item is: a book (0) or a folder (1). */
public enum SelectedKind {
    BOOK,
    FOLDER
}
