package unnamed;

/**
 * A merged lambda object that ReaderUtils makes once per class load (kind 3) and keeps in a
 * static field that nothing reads; only its kind is kept.
 */
public final class CountedLambda {
    public final int kind;

    public CountedLambda(int kind) {
        this.kind = kind;
    }
}
