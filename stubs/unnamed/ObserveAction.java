// Stand-in for an R8-merged suspend lambda that CommonUtilsKt.renderProgress puts into the modifier
// of its content while its ProgressState is active (ObserveAction(state, completion, kind)). Its body is
// not in the code, so running it fails plainly (like IndexedFactory's kinds without a body).
package unnamed;

public final class ObserveAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActionState state;
    public final KotlinContinuation completion;
    public final int kind;

    public ObserveAction(ActionState state, KotlinContinuation completion, int kind) {
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw new IllegalStateException("ObserveAction kind " + kind + " has no body");
    }
}
