// Stand-in for Room's SQLiteStatementUtil: getColumnIndexOrThrow.
package unnamed;

public final class SqliteStatementUtil {
    private SqliteStatementUtil() {
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        // Unlike Room, this needs a SqliteStatement.
        return LayerOps.columnIndexOrThrow((SqliteStatement) statement, name);
    }
}
