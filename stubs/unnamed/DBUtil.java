// Stand-in for Room's DBUtil: getTotalChangedRows.
package unnamed;

public final class DBUtil {
    private DBUtil() {
    }

    public static int getTotalChangedRows(SqlConnection connection) {
        return SqliteHelpers.getTotalChangedRows((SqliteDatabase) connection);
    }
}
