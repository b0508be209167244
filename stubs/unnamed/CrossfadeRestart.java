// Stand-in for the restart lambda of Crossfade under the name CrossfadeRestart.
package unnamed;

public final class CrossfadeRestart implements BinaryFunction {
    final Object targetState;
    final UiModifier modifier;
    final FiniteSpec spec;
    final String label;
    final ComposableContent content;
    final int changed;
    final int defaults;

    public CrossfadeRestart(Object targetState, UiModifier modifier, FiniteSpec spec, String label, ComposableContent content, int changed,
            int defaults) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.spec = spec;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RoomInsertAdapter.animateCrossfade(targetState, modifier, spec, label, content, (CompositionComposer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
