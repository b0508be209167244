package unnamed;

/**
 * A merged lambda object that ReaderUtils makes once per class load (kind 15, over a UnitLambda and a
 * TransformLambda) and keeps in a static field that nothing reads; only its parts are kept.
 */
public final class PairedLambda {
    public final int kind;
    public final UnitLambda first;
    public final TransformLambda second;

    public PairedLambda(int kind, UnitLambda first, TransformLambda second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
