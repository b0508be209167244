// Stand-in for an R8-merged Compose lambda class told apart by kind. Kind 7 is a semantics action
// that runs its callback and answers true (handled).
package unnamed;

public final class ClickAction implements Computable {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object compute() {
        if (kind != 7) {
            throw new IllegalStateException("ClickAction kind " + kind);
        }
        ((Computable) target).compute();
        return Boolean.TRUE;
    }
}
