package unnamed;

/** The library database's DAO for table Comic (used by the comic import). */
public class ComicDao {
    public final BookDatabase database;
    private final BookInsertAdapter insertAdapter;

    public ComicDao(BookDatabase database) {
        this.database = database;
        this.insertAdapter = new BookInsertAdapter(4);
    }

    /** Inserts the comic (id 0: a new id); returns the row id. */
    public long insert(ComicRecord comic) {
        return insertAdapter.insertAndReturnId(database, comic);
    }

    /** Writes every column of the comic's row (by id). */
    public void update(ComicRecord comic) {
        SqliteStatement statement = database.prepare("UPDATE OR ABORT `Comic` SET `id` = ?,`bookId` = ?,`panels` = ?,`series` = ?,"
                + "`seriesStatus` = ?,`manga` = ? WHERE `id` = ?");
        try {
            statement.bindLong(comic.id, 1);
            statement.bindLong(comic.bookId, 2);
            statement.bindLong(comic.panels, 3);
            if (comic.series == null) statement.bindNull(4); else statement.bindString(comic.series, 4);
            if (comic.seriesStatus == null) statement.bindNull(5); else statement.bindString(comic.seriesStatus, 5);
            if (comic.manga == null) statement.bindNull(6); else statement.bindLong(comic.manga ? 1L : 0L, 6);
            statement.bindLong(comic.id, 7);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
