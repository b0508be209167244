// Stand-in for Room's SQLiteStatementUtil under the short name ActionHandler calls: m is
// getColumnIndexOrThrow.
package unnamed;

public final class ew2 {
    private ew2() {
    }

    public static int m(SqlStatement statement, String name) {
        return LayerOps.columnIndexOrThrow((SqliteStatement) statement, name);
    }
}
