package unnamed;

/** The outcome of a storage migration's free-space check: whether it fits, and the text to show. */
public class MigrationCheck {
    public boolean hasSpace;
    public String message;
}
