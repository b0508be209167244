package unnamed;

/** What a library item holds; stored in BookFolderItem.type as "Book" or "Folder" (by ordinal). */
public enum BookFolderItemType {
    Book,
    Folder
}
