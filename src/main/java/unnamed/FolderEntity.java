package unnamed;

/** The BookFolder row under the name the Kotlin code builds it with. */
public class FolderEntity extends BookFolderRecord {
    public FolderEntity(long id, String name, String description, String cover, long itemId) {
        super(id, name, description, cover, itemId);
    }
}
