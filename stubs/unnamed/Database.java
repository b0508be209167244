// Stand-in for Room's RoomDatabase under the name the transaction helpers use. It is also the
// connection the DAO queries are handed (prepare), as Room hands them one of its connections.
package unnamed;

public abstract class Database implements SqliteConnection {
    /** Runs the database's transactions one at a time; set when the database opens. */
    public TransactionExecutor transactionExecutor;

    /** True once the database is open. */
    public abstract boolean isReady();

    /** True while the calling thread is inside a transaction of this database. */
    public abstract boolean isInTransaction();

    /** True when the calling thread may use the connection directly. */
    public abstract boolean isSafeThread();
}
