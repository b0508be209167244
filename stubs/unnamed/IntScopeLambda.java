// Stand-in for a restart block of a composable (MathUtils) that takes one object, under the name
// IntScopeLambda(changed, kind, arg): re-runs the composable with the changed flags and bit 0 set.
// Kind 11 is MathUtils.composeStackContent.
package unnamed;

public final class IntScopeLambda implements SuspendBiFunction {
    public final int changed;
    public final int kind;
    public final Object arg;

    public IntScopeLambda(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 11) {
            MathUtils.composeStackContent((StackContent) arg, (UiComposer) composer, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("IntScopeLambda kind " + kind);
    }
}
