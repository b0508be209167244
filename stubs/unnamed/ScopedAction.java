// Stand-in for an R8-merged lambda that CommonUtilsKt.renderProgress puts into the modifier of its
// content while its ProgressState is active (ScopedAction(state, kind)). Its body is not in the
// code, so running it fails plainly (like IndexedFactory's kinds without a body).
package unnamed;

public final class ScopedAction implements KeyFunction {
    public final ActionState state;
    public final int kind;

    public ScopedAction(ActionState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        throw new IllegalStateException("ScopedAction kind " + kind + " has no body");
    }
}
