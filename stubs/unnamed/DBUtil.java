// Stand-in for Room's DBUtil under the short name ActionHandler calls: l is getTotalChangedRows.
package unnamed;

public final class DBUtil {
    private DBUtil() {
    }

    public static int l(SqlConnection connection) {
        return SqliteHelpers.getTotalChangedRows((SqliteDatabase) connection);
    }
}
