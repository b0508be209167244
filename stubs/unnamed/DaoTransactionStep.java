// Stand-in for a database step run inside a DAO's transaction (ActionDispatcher kind 17: the DAO
// runs it on the connection it holds).
package unnamed;

public interface DaoTransactionStep {
    void run(SqliteConnection connection);
}
