package unnamed;

/**
 * A merged lambda object that ReaderUtils makes once per class load (kind 0) and keeps in a
 * static field that nothing reads; only its kind is kept.
 */
public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
