package unnamed;

/**
 * The library database's DAO for table BookFolderItem, whose queries turn the stored type text
 * into BookFolderItemType (ActionDispatcher case 10).
 */
public class ItemTypeConverter {
    public final BookDatabase database;

    public ItemTypeConverter(BookDatabase database) {
        this.database = database;
    }

    /** The items whose parentId is parentId (null: the root), by positionIndex; suspending. */
    public Object itemsOf(Long parentId, Object continuation) {
        return RoomSuspend.performSuspending(continuation, new ActionDispatcher(10, parentId, this), database, true, false);
    }
}
