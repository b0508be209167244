// Stand-in for androidx.sqlite's SQLiteConnection under the short name ActionHandler calls: T
// prepares a statement.
package unnamed;

public interface SqlConnection {
    SqlStatement T(String sql);
}
