/*
 * Holds one BookFolder row with value equality over all five fields; hashCode uses the same five,
 * so equal records hash alike.
 */
package unnamed;

/** A row of table BookFolder: a folder of the library, shown through the BookFolderItem itemId. */
public class BookFolderRecord {
    public long id;
    public String name;
    public String description;
    public String cover;
    public long itemId;

    public BookFolderRecord(long id, String name, String description, String cover, long itemId) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.cover = cover;
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BookFolderRecord)) return false;
        BookFolderRecord that = (BookFolderRecord) other;
        // The ids are compared first; description and cover may be null and are compared
        // null-safely.
        return id == that.id && itemId == that.itemId && name.equals(that.name) && java.util.Objects.equals(description, that.description)
                && java.util.Objects.equals(cover, that.cover);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, description, cover, itemId);
    }

    @Override
    public String toString() {
        return "BookFolder(id=" + id + ", name=" + name + ", description=" + description + ", cover=" + cover + ", itemId=" + itemId + ")";
    }
}
