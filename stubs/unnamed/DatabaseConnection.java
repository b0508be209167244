// Stand-in for androidx.sqlite's SQLiteConnection (the connection a Room open delegate is handed):
// prepares statements (T: the same under ActionHandler's short name).
package unnamed;

public interface DatabaseConnection extends AutoCloseable, SqlConnection {
    SqliteStatement prepare(String sql);

    @Override
    default SqlStatement T(String sql) {
        return prepare(sql);
    }

    @Override
    void close();
}
