package unnamed;

/** The library database's DAO for table BookFolderItem as the delete body calls it (ItemDelete). */
public class ItemDao {
    public final BookDatabase database;

    public ItemDao(BookDatabase database) {
        this.database = database;
    }
}
