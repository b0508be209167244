package unnamed;

/** A row of table Epub: the EPUB part of a Book. */
public class EpubRecord {
    public long id;
    public long bookId;

    public EpubRecord(long id, long bookId) {
        this.id = id;
        this.bookId = bookId;
    }

    @Override
    public String toString() {
        return "Epub(id=" + id + ", bookId=" + bookId + ")";
    }
}
