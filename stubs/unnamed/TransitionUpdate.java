// Stand-in for the SideEffect block of Compose animation-core's InfiniteTransition.animateValue
// (kind 3) under the name TransitionUpdate: after each composition, a changed initial or target
// value or spec is passed on to the animation.
package unnamed;

public final class TransitionUpdate implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Float initialValue;
    final TransitionValue value;
    final Float targetValue;
    final TransitionSpec spec;
    final int kind;

    public TransitionUpdate(Float initialValue, TransitionValue value, Float targetValue, TransitionSpec spec, int kind) {
        this.initialValue = initialValue;
        this.value = value;
        this.targetValue = targetValue;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        if (!java.util.Objects.equals(initialValue, value.initialValue) || !java.util.Objects.equals(targetValue, value.targetValue)
                || spec != value.spec) {
            value.updateValues(initialValue, targetValue, spec);
        }
        return kotlin.Unit.INSTANCE;
    }
}
