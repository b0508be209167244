/*
 * Fills a map keyed by book id with records read from the Book table: each key that has a row gets
 * its value replaced by a BookRecord built from that row's sixteen columns. fetchBooks casts the
 * connection and forwards to loadBooks. loadBooks either queries every key in one IN statement or,
 * above 999 keys, hands the work to RelationUtil. The constructor exposes the same database under
 * two fields and builds three helper objects, two of them given this loader.
 */
package unnamed;

public final class BookLoader {
    public final BookDatabase __db;
    /** __db under the name the snippet screen reads. */
    public final BookDatabase database;
    public final IndexedLambda coverLoader;
    public final Bits progressLoader;
    public final Bits pageLoader;

    public BookLoader(BookDatabase __db) {
        this.__db = __db;
        this.database = __db;
        coverLoader = new IndexedLambda(10, this);
        pageLoader = new Bits(8);
        progressLoader = new Bits(9, this);
    }

    /** loadBooks under the name the snippet query calls it by. */
    public final void fetchBooks(SqlConnection connection, LongKeyMap map) {
        // The cast throws ClassCastException for any connection that is not a SqliteConnection.
        loadBooks((SqliteConnection) connection, map);
    }

    public final void loadBooks(SqliteConnection connection, LongKeyMap map) {
        // An empty map needs no query and is left unchanged.
        if (map.isEmpty()) {
            return;
        }
        // Larger key sets are loaded in chunks through the relation helper
        if (map.size() > 999) {
            // The single statement below binds one parameter per key, so control reaches it only
            // with 999 or fewer parameters.
            RelationUtil.fetchChunked(map, false, new RelationLambda(17, this, connection));
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT `id`,`title`,`summary`,`author`,`published`,`web`,`path`,`cover`,`type`,`readingTime`,`progress`,`totalProgress`,`readAlready`,`folderItemId`,`lastReadAt`,`createdAt` FROM `Book` WHERE `id` IN (");
        int count = map.size();
        // Adds one placeholder per key, matching the binding loop that follows.
        SqlStrings.appendPlaceholders(count, sb);
        sb.append(")");
        SqliteStatement statement = connection.prepare(sb.toString());
        int size = map.size();
        // Parameter indices start at 1 and follow the map's index order, so the nth key fills the
        // nth placeholder; e.g. keys 5 and 9 bind 5 at index 1 and 9 at index 2.
        int argIndex = 1;
        for (int index = 0; index < size; index++) {
            statement.bindLong(map.keyAt(index), argIndex);
            argIndex++;
        }
        try {
            statement.getClass();
            int idColumn = InvItemFactory.columnIndexOf(statement, "id");
            // Without an id column no row can be matched to a key; the finally block still closes
            // the statement on this return.
            if (idColumn == -1) {
                return;
            }
            while (statement.step()) {
                long key = statement.getLong(idColumn);
                // Rows whose id is not a key are skipped, and matching rows overwrite that key's
                // value through put.
                if (map.containsKey(key)) {
                    // The getters read fixed positions 0 to 15, which must stay in the order of
                    // the SELECT list above.
                    long id = statement.getLong(0);
                    String title = statement.getText(1);
                    String summary = statement.isNull(2) ? null : statement.getText(2);
                    String author = statement.isNull(3) ? null : statement.getText(3);
                    String published = statement.isNull(4) ? null : statement.getText(4);
                    String web = statement.isNull(5) ? null : statement.getText(5);
                    String path = statement.getText(6);
                    String cover = statement.getText(7);
                    String typeName = statement.getText(8);
                    BookType type;
                    // The type column holds the enum's name as text; an unrecognised name is
                    // reported through ErrorHelper.fail and, if that call returns, leaves type
                    // null.
                    switch (typeName) {
                        case "Comic":
                            type = BookType.Comic;
                            break;
                        case "Epub":
                            type = BookType.Epub;
                            break;
                        case "Pdf":
                            type = BookType.Pdf;
                            break;
                        default:
                            ErrorHelper.fail("Can't convert value to enum, unknown value: ".concat(typeName));
                            type = null;
                            break;
                    }
                    long readingTime = statement.getLong(9);
                    // These columns are narrowed from long to int, so stored values outside the
                    // int range wrap.
                    int progress = (int) statement.getLong(10);
                    int totalProgress = (int) statement.getLong(11);
                    int readAlready = (int) statement.getLong(12);
                    long folderItemId = statement.getLong(13);
                    // A NULL column is passed on as null; lastReadAt keeps whatever toTimestamp
                    // returns, while a null createdAt makes the load throw below.
                    Timestamp lastReadAt = PlatformBridge.toTimestamp(statement.isNull(14) ? null : Long.valueOf(statement.getLong(14)));
                    Timestamp createdAt = PlatformBridge.toTimestamp(statement.isNull(15) ? null : Long.valueOf(statement.getLong(15)));
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                    }
                    map.put(key, new BookRecord(id, title, summary, author, published, web, path, cover, type, readingTime, progress, totalProgress, readAlready, folderItemId, lastReadAt, createdAt));
                }
            }
        } finally {
            // Closing here runs on every exit, including the early return and any exception while
            // reading rows.
            statement.close();
        }
    }
}
