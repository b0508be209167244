// Stand-in for Room's EntityInsertAdapter as a DAO field holds it: inserts one entity on the
// connection and returns its row id (-1 when none was inserted). RoomInsertAdapter's
// insertAndReturnId is one: adapter::insertAndReturnId.
package unnamed;

public interface InsertAdapter {
    long insertAndReturnId(SqliteDatabase database, Object entity);
}
