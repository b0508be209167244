/*
 * Binds a ComicPageRecord to an UPDATE that rewrites all six columns of its ComicPage row. The row
 * is matched by the record's id.
 */
package unnamed;

/** Writes every column of a ComicPage row, found by its id. */
public final class ComicPageUpdateAdapter extends EntityUpdateAdapter {
    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `ComicPage` SET `id` = ?,`comicId` = ?,`panelNumber` = ?,`path` = ?,`height` = ?,`width` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SqliteStatement statement, Object entity) {
        // An entity of another type throws ClassCastException.
        ComicPageRecord page = (ComicPageRecord) entity;
        statement.bindLong(page.id, 1);
        statement.bindLong(page.comicId, 2);
        statement.bindLong(page.panelNumber, 3);
        statement.bindString(page.path, 4);
        statement.bindLong(page.height, 5);
        statement.bindLong(page.width, 6);
        // Parameter 7 fills WHERE `id` = ?. Because the same id also fills parameter 1, the row
        // keeps its id.
        statement.bindLong(page.id, 7);
    }
}
