package unnamed;

/**
 * One cross-reference entry: the object number and, for an object stored directly in the file,
 * the byte offset where "N G obj" starts (-1 for other kinds).
 */
public abstract class XrefEntry {
    public final long number;
    public final int position;

    protected XrefEntry(long number, int position) {
        this.number = number;
        this.position = position;
    }
}
