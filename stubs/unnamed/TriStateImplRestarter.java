// The restart block of GraphicsUtils.triStateCheckboxImpl under the name TriStateImplRestarter.
package unnamed;

/**
 * Reruns GraphicsUtils.triStateCheckboxImpl with the captured arguments and the given composer,
 * changed with its lowest bit set; second argument ignored.
 */
public final class TriStateImplRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ToggleState state;
    private final Action onClick;
    private final StrokeStyle checkStroke;
    private final StrokeStyle outlineStroke;
    private final UiModifier modifier;
    private final boolean enabled;
    private final ToggleColors colors;
    private final int changed;

    public TriStateImplRestarter(ToggleState state, Action onClick, StrokeStyle checkStroke, StrokeStyle outlineStroke, UiModifier modifier, boolean enabled, ToggleColors colors, int changed) {
        this.state = state;
        this.onClick = onClick;
        this.checkStroke = checkStroke;
        this.outlineStroke = outlineStroke;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedIgnored) {
        GraphicsUtils.triStateCheckboxImpl(state, onClick, checkStroke, outlineStroke, modifier, enabled, colors, (ComposerState) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
