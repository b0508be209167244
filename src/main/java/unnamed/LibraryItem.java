package unnamed;

/** A BookFolderItem row as the Kotlin code reads it (item.id, item.type, ...). */
public interface LibraryItem {
    long getId();

    Long getParentId();

    BookFolderItemType getType();

    long getPositionIndex();
}
