// Stand-in for the restart lambda of Layouts.animateContentWithLabel under the name
// ContentAnimationBlock: recomposing re-runs it with the same arguments, the caller's flags (with
// the force bit) and the same defaults mask.
package unnamed;

public final class ContentAnimationBlock implements BinaryFunction {
    public final Object targetState;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 transitionSpec;
    public final Decoder contentAlignment;
    public final String label;
    public final kotlin.jvm.functions.Function1 contentKey;
    public final Dispatcher content;
    public final int changed;
    public final int defaults;

    public ContentAnimationBlock(Object targetState, Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec, Decoder contentAlignment, String label,
            kotlin.jvm.functions.Function1 contentKey, Dispatcher content, int changed, int defaults) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.label = label;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Layouts.animateContentWithLabel(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, (Composer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
