package unnamed;

/** BookFolderItemType under the name the Kotlin code uses. */
public final class ItemType {
    public static final BookFolderItemType Book = BookFolderItemType.Book;
    public static final BookFolderItemType Folder = BookFolderItemType.Folder;

    private ItemType() {
    }
}
