// Stand-in for a merged default-value lambda under its obfuscated name b5: the kind picks the value.
// Kind 16 is the default of the background text measuring executor local: none (null).
package unnamed;

public final class b5 implements Computable {
    public final int kind;

    public b5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 16:
                return null;
            default:
                throw new IllegalStateException("b5: unknown kind " + kind);
        }
    }
}
