package unnamed;

/**
 * A merged lambda object that ReaderUtils makes once per class load (kind 6) and keeps in a
 * static field that nothing reads; only its kind is kept.
 */
public final class UnitLambda {
    public final int kind;

    public UnitLambda(int kind) {
        this.kind = kind;
    }
}
