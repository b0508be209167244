package unnamed;

/**
 * The two sides SwitchingCallback switches between: queries answers a request for a book,
 * commands carries one out.
 */
public class RecordOperations {
    public interface Queries {
        Object query(RecordRequest request, BookRecord options);
    }

    public interface Commands {
        void apply(RecordRequest request, BookRecord options);
    }

    public final Queries queries;
    public final Commands commands;

    public RecordOperations(Queries queries, Commands commands) {
        this.queries = queries;
        this.commands = commands;
    }
}
