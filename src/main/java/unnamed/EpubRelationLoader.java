package unnamed;

/** Loads the EpubBookmark rows of a set of Epub ids (the @Relation of EpubWithBookmark). */
public class EpubRelationLoader {
    public final BookDatabase database;

    public EpubRelationLoader(BookDatabase database) {
        this.database = database;
    }

    /** For each key (an Epub id) of map, puts its bookmark under it; keys without one keep their value. */
    public final void fetchBookmarks(aw2 connection, LongKeyMap map) {
        if (map.isEmpty()) return;
        if (map.size() > RelationUtil.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.fetchChunked(map, false, chunk -> {
                fetchBookmarks(connection, (LongKeyMap) chunk);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `id`,`epubId`,`page`,`pagePercentage` FROM `EpubBookmark` WHERE `epubId` IN (");
        SqlStrings.appendPlaceholders(map.size(), sql);
        sql.append(")");
        SqliteStatement statement = ((DatabaseConnection) connection).prepare(sql.toString());
        try {
            for (int i = 0; i < map.size(); i++) statement.bindLong(map.keyAt(i), i + 1);
            int keyColumn = InvItemFactory.columnIndexOf(statement, "epubId");
            if (keyColumn == -1) return;
            while (statement.step()) {
                long key = statement.getLong(keyColumn);
                if (map.containsKey(key)) {
                    map.put(key, new EpubBookmarkRecord(statement.getLong(0), statement.getLong(1), (int) statement.getLong(2),
                            (float) statement.getDouble(3)));
                }
            }
        } finally {
            statement.close();
        }
    }
}
