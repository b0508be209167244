package unnamed;

/**
 * Offset functions of the PDF reader's bar animations: kinds 16 and 17 give the full height they
 * are passed (the bottom bar slides in from below and out downwards). Kinds 20 and 27 are kept in
 * static fields that nothing calls.
 */
public final class TransformLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TransformLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16:
            case 17:
                return ((Number) value).intValue();
            default:
                throw new IllegalStateException("TransformLambda kind " + kind + " is not called");
        }
    }
}
