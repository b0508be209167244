package unnamed;

/**
 * A merged lambda object that ReaderUtils makes once per class load (kind 8) and keeps in a
 * static field that nothing reads; only its kind is kept.
 */
public final class SwitchFunction {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }
}
