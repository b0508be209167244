package unnamed;

/** The format of a book; stored in Book.type as "Comic", "Pdf" or "Epub" (by ordinal). */
public enum BookType {
    Comic,
    Pdf,
    Epub
}
