// Stand-in for a merged default-value lambda: the kind picks the value.
// Kind 16 is the default of the background text measuring executor local: none (null).
package unnamed;

public final class DefaultValueLambda implements Computable {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 16:
                return null;
            default:
                throw new IllegalStateException("DefaultValueLambda: unknown kind " + kind);
        }
    }
}
