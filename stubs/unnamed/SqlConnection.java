// Stand-in for androidx.sqlite's SQLiteConnection as ActionHandler calls it: prepare prepares a
// statement.
package unnamed;

public interface SqlConnection {
    SqlStatement prepare(String sql);
}
