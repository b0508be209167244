package unnamed;

/** Saves a changed book row (the reading-time update, ActionDispatcher case 19, hands the book on to it). */
public interface Saver {
    void save(BookRecord book);
}
