package unnamed;

/**
 * The query block that deletes one library item's row (table BookFolderItem, by id) on the
 * connection; the rows of the book or folder it holds go with it (their foreign keys cascade).
 * The result is the number of rows deleted.
 */
public final class ItemDelete implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ItemDao dao;
    public final LibraryItem item;
    public final int kind;

    public ItemDelete(ItemDao dao, LibraryItem item, int kind) {
        this.dao = dao;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SqliteStatement statement = ((SqliteConnection) connection).prepare("DELETE FROM `BookFolderItem` WHERE `id` = ?");
        try {
            statement.bindLong(item.getId(), 1);
            statement.step();
        } finally {
            statement.close();
        }
        return SqliteHelpers.getTotalChangedRows((SqliteDatabase) connection);
    }
}
