// Stand-in for Room's EntityDeleteOrUpdateAdapter: createQuery gives the UPDATE or DELETE
// statement, bind puts an entity's values into it, and handle runs it for one entity on the
// connection and returns the number of rows changed.
package unnamed;

public abstract class EntityUpdateAdapter {
    protected abstract String createQuery();

    protected abstract void bind(SqliteStatement statement, Object entity);

    public final int handle(SqliteDatabase connection, Object entity) {
        if (entity == null) {
            return 0;
        }
        SqliteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
        return SqliteHelpers.getTotalChangedRows(connection);
    }
}
