// The restart block of GraphicsUtils.triStateCheckbox under the name TriStateRestarter.
package unnamed;

/**
 * Reruns GraphicsUtils.triStateCheckbox with the captured arguments, changed with its lowest bit
 * set; second argument ignored.
 */
public final class TriStateRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ToggleState state;
    private final ToggleAction onClick;
    private final UiModifier modifier;
    private final boolean enabled;
    private final ToggleColors colors;
    private final int changed;

    public TriStateRestarter(ToggleState state, ToggleAction onClick, UiModifier modifier, boolean enabled, ToggleColors colors, int changed) {
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedIgnored) {
        GraphicsUtils.triStateCheckbox(state, onClick, modifier, enabled, colors, (ComposerState) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
