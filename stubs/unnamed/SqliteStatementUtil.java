// Stand-in for Room's SQLiteStatementUtil under the short name ActionHandler calls: m is
// getColumnIndexOrThrow.
package unnamed;

public final class SqliteStatementUtil {
    private SqliteStatementUtil() {
    }

    public static int m(SqlStatement statement, String name) {
        return LayerOps.columnIndexOrThrow((SqliteStatement) statement, name);
    }
}
