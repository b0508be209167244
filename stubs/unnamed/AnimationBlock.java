// Stand-in for the restart lambda of Layouts.animateTransition under the name AnimationBlock:
// recomposing re-runs animateTransition with the same arguments and the caller's flags (with the
// force bit).
package unnamed;

public final class AnimationBlock implements BinaryFunction {
    public final ContentTransition transition;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 transitionSpec;
    public final Decoder contentAlignment;
    public final kotlin.jvm.functions.Function1 contentKey;
    public final Dispatcher content;
    public final int changed;

    public AnimationBlock(ContentTransition transition, Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec, Decoder contentAlignment,
            kotlin.jvm.functions.Function1 contentKey, Dispatcher content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Layouts.animateTransition(transition, modifier, transitionSpec, contentAlignment, contentKey, content, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
