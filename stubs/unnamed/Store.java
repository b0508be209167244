// Stand-in for a state store under the name Store: an observable state whose value is a State record.
package unnamed;

public class Store {
    public ValueAccessor state;
    /** Where a DAO is named Store (the Epub DAO, ActionDispatcher case 16): its insert adapter. */
    public InsertAdapter insertAdapter;
    /** Where a lazy grid's state is named Store (LazyItemMeasurer): the animator of its items. */
    public Animator animator;

    /** Runs the step on the connection (a DAO's transaction body, ActionDispatcher kind 17). */
    public void execute(SqliteConnection connection, DaoTransactionStep step) {
        step.run(connection);
    }
}
