package unnamed;

/** The library screen's view model: its database (see Handler2) and the Book DAO (books). */
public class LibraryViewModel extends Handler2 {
    public final RepositoryRef books;

    public LibraryViewModel(BookDatabase database) {
        super(database);
        this.books = new RepositoryRef(new BookRepository(database));
    }
}
