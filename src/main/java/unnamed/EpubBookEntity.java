package unnamed;

/** The Epub row under the name the Kotlin code builds it with. */
public class EpubBookEntity extends EpubRecord {
    public EpubBookEntity(long id, long bookId) {
        super(id, bookId);
    }
}
