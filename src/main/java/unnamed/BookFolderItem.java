package unnamed;

/** The BookFolderItem row under the name the generated queries build it with. */
public class BookFolderItem extends BookFolderItemRecord {
    public BookFolderItem(long id, Long parentId, BookFolderItemType type, long positionIndex) {
        super(id, parentId, type, positionIndex);
    }
}
