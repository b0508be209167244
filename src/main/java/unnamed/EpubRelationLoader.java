package unnamed;

/** Loads the EpubBookmark rows of a set of Epub ids (the @Relation of EpubWithBookmark). */
public class EpubRelationLoader extends RelationLoader {
    public EpubRelationLoader(BookDatabase database) {
        super(database, "SELECT `id`,`epubId`,`page`,`pagePercentage` FROM `EpubBookmark` WHERE `epubId` IN (", "epubId");
    }

    @Override
    protected Object row(SqliteStatement statement) {
        return new EpubBookmarkRecord(statement.getLong(0), statement.getLong(1), (int) statement.getLong(2), (float) statement.getDouble(3));
    }
}
