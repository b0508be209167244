package unnamed;

/** The route of the folder-details editor: the folder's id. */
@SerializableClass
public final class EditFolderDetails {
    public static final Companion Companion = new Companion();
    public final long folderId;

    public EditFolderDetails(long folderId) {
        this.folderId = folderId;
    }

    /** Made by the serializer: seen has bit 0 set when folderId was read. */
    public EditFolderDetails(long folderId, int seen) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, EditFolderDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.folderId = folderId;
    }

    /** The route's companion: its serializer. */
    public static final class Companion {
        public KSerializer serializer() {
            return EditFolderDetailsSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EditFolderDetails && ((EditFolderDetails) obj).folderId == folderId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(folderId);
    }

    @Override
    public String toString() {
        return "EditFolderDetails(folderId=" + folderId + ")";
    }
}
