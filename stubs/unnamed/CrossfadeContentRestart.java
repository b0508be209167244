// Stand-in for the restart lambda of the crossfade body under the name CrossfadeContentRestart.
package unnamed;

public final class CrossfadeContentRestart implements BinaryFunction {
    final AnimationTransition transition;
    final UiModifier modifier;
    final FiniteSpec spec;
    final kotlin.jvm.functions.Function1 keySelector;
    final ComposableContent content;
    final int changed;

    public CrossfadeContentRestart(AnimationTransition transition, UiModifier modifier, FiniteSpec spec, kotlin.jvm.functions.Function1 keySelector,
            ComposableContent content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.spec = spec;
        this.keySelector = keySelector;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RoomInsertAdapter.animateContentItems(transition, modifier, spec, keySelector, content, (CompositionComposer) composer,
                Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
