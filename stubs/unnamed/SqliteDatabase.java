// Stand-in for androidx.sqlite's SQLiteConnection under the name the insert adapter uses.
package unnamed;

public interface SqliteDatabase extends DatabaseConnection {
}
