// Stand-in for Room's DBUtil.performSuspending as the coroutine bodies call it (continuation first):
// runs the query block on the database's connection, in a transaction when asked, and returns its
// result at once (the caller never has to suspend).
package unnamed;

public final class RoomSuspend {
    private RoomSuspend() {
    }

    public static Object performSuspending(Object continuation, Object block, RoomDatabaseBase database, boolean isReadOnly,
            boolean inTransaction) {
        return inTransaction ? database.runInTransaction(() -> call(block, database)) : call(block, database);
    }

    /** Calls a query block (a one-argument function under any of the code's names) with the connection. */
    @SuppressWarnings("unchecked")
    public static Object call(Object block, Object connection) {
        if (block instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(connection);
        }
        if (block instanceof Continuation) {
            return ((Continuation) block).invoke(connection);
        }
        throw new IllegalArgumentException("not a query block: " + block);
    }
}
