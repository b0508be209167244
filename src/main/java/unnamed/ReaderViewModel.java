package unnamed;

/** The reader screen's view model: the Book DAO it loads the opened book through. */
public class ReaderViewModel {
    public final BookDao bookDao;

    public ReaderViewModel(BookDatabase database) {
        this.bookDao = new BookDao(database);
    }
}
