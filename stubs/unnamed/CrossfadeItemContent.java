// Stand-in for the crossfade's per-state content lambda under the name CrossfadeItemContent: shows
// content for item (a (state, composer, changed) function). With transitions that snap, the item
// shown is fully opaque, so no alpha layer is set up.
package unnamed;

public final class CrossfadeItemContent implements BinaryFunction {
    public final AnimationTransition transition;
    public final FiniteSpec spec;
    public final Object item;
    public final Object content;

    public CrossfadeItemContent(AnimationTransition transition, FiniteSpec spec, Object item, Object content) {
        this.transition = transition;
        this.spec = spec;
        this.item = item;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(item, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
