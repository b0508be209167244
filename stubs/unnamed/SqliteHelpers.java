// Stand-in for Room's DBUtil helpers over a connection: how many rows the last statement changed.
package unnamed;

public final class SqliteHelpers {
    private SqliteHelpers() {
    }

    public static int getTotalChangedRows(SqliteDatabase connection) {
        SqliteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
