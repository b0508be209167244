package unnamed;

/** The reader's shared state: the book last opened (published by the EPUB loader before parsing). */
public final class ReaderSession {
    private ReaderSession() {
    }

    /** The opened Book (null before any). */
    public static final SnapshotMutableState openedBook = States.mutableStateOf(null);
}
