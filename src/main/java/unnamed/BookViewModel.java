package unnamed;

/** A view model that saves a changed book (the reader saving reading time, the library list's rows). */
public interface BookViewModel {
    void updateBook(BookRecord book);
}
