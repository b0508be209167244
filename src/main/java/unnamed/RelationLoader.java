package unnamed;

/**
 * Loads the bookmark rows of a set of book ids (the @Relation of a book with its bookmark): select is the
 * query up to its "IN (", keyColumn the book id's column, row makes the record of the current row.
 */
public abstract class RelationLoader {
    public final BookDatabase database;
    private final String select;
    private final String keyColumn;

    protected RelationLoader(BookDatabase database, String select, String keyColumn) {
        this.database = database;
        this.select = select;
        this.keyColumn = keyColumn;
    }

    protected abstract Object row(SqliteStatement statement);

    /** For each key (a book id) of map, puts its bookmark under it; keys without one keep their value. */
    public final void fetchBookmarks(SqlConnection connection, LongKeyMap map) {
        if (map.isEmpty()) return;
        if (map.size() > RelationUtil.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.fetchChunked(map, false, chunk -> {
                fetchBookmarks(connection, (LongKeyMap) chunk);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sql = new StringBuilder(select);
        SqlStrings.appendPlaceholders(map.size(), sql);
        sql.append(")");
        SqliteStatement statement = ((DatabaseConnection) connection).prepare(sql.toString());
        try {
            for (int i = 0; i < map.size(); i++) statement.bindLong(map.keyAt(i), i + 1);
            int keyIndex = InvItemFactory.columnIndexOf(statement, keyColumn);
            if (keyIndex == -1) return;
            while (statement.step()) {
                long key = statement.getLong(keyIndex);
                if (map.containsKey(key)) {
                    map.put(key, row(statement));
                }
            }
        } finally {
            statement.close();
        }
    }
}
