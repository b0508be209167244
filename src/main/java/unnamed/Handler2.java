package unnamed;

/**
 * The library screen's view model as the folder-item drop handler (PendingUpdateJob) uses it: the
 * library database whose BookFolderItem rows it saves, in its own coroutine scope
 * (Modifiers.scopeOf).
 */
public class Handler2 extends Resolver {
    public final BookDatabase database;

    public Handler2(BookDatabase database) {
        this.database = database;
    }
}
