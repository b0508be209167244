// Stand-in for androidx.sqlite's SQLiteConnection (the connection a Room open delegate is handed):
// prepares statements.
package unnamed;

public interface DatabaseConnection extends AutoCloseable, SqlConnection {
    SqliteStatement prepare(String sql);

    @Override
    void close();
}
