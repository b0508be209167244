// Stand-in for androidx.sqlite's SQLiteConnection under the name the DAO lambdas use.
package unnamed;

public interface SqliteConnection extends SqliteDatabase {
}
