/*
 * The four public, mutable fields back the LibraryItem getters, equals, hashCode and toString, so
 * rows compare by value.
 */
package unnamed;

/**
 * A row of table BookFolderItem: one entry of a folder's list (parentId null: the top level),
 * holding a book or a folder, at positionIndex in that list.
 */
public class BookFolderItemRecord implements LibraryItem {
    public long id;
    public Long parentId;
    public BookFolderItemType type;
    public long positionIndex;

    public BookFolderItemRecord(long id, Long parentId, BookFolderItemType type, long positionIndex) {
        this.id = id;
        this.parentId = parentId;
        this.type = type;
        this.positionIndex = positionIndex;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public Long getParentId() {
        return parentId;
    }

    @Override
    public BookFolderItemType getType() {
        return type;
    }

    @Override
    public long getPositionIndex() {
        return positionIndex;
    }

    /**
     * All four fields are compared, and parentId goes through Objects.equals, so two top-level
     * rows with null parents can match; a BookFolderItem with the same fields also equals a plain
     * record.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BookFolderItemRecord)) return false;
        BookFolderItemRecord that = (BookFolderItemRecord) other;
        return id == that.id && java.util.Objects.equals(parentId, that.parentId) && type == that.type && positionIndex == that.positionIndex;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals; changing one after the row is placed in a
        // hash set or map leaves it in the wrong bucket.
        return java.util.Objects.hash(id, parentId, type, positionIndex);
    }

    @Override
    public String toString() {
        // The text names the table, BookFolderItem, rather than this class.
        return "BookFolderItem(id=" + id + ", parentId=" + parentId + ", type=" + type + ", positionIndex=" + positionIndex + ")";
    }
}
