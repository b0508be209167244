package unnamed;

/**
 * The library's book as the reader screens see it (a Book row is one): startPage is the first page
 * the reader opens at and keeps progress from; 0, the first page, for every stored book.
 */
public abstract class BookEntity {
    public int startPage;
}
