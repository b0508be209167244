// The restart block of GraphicsUtils.checkboxImpl under the name CheckboxImplRestarter.
package unnamed;

public final class CheckboxImplRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean enabled;
    private final ToggleState state;
    private final UiModifier modifier;
    private final ToggleColors colors;
    private final StrokeStyle checkStroke;
    private final StrokeStyle outlineStroke;
    private final int changed;

    public CheckboxImplRestarter(boolean enabled, ToggleState state, UiModifier modifier, ToggleColors colors, StrokeStyle checkStroke, StrokeStyle outlineStroke, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.checkStroke = checkStroke;
        this.outlineStroke = outlineStroke;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedIgnored) {
        GraphicsUtils.checkboxImpl(enabled, state, modifier, colors, checkStroke, outlineStroke, (ComposerState) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
