// The restart block of GraphicsUtils.checkbox under the name CheckboxRestarter.
package unnamed;

public final class CheckboxRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean checked;
    private final Callback onCheckedChange;
    private final UiModifier modifier;
    private final boolean enabled;
    private final ToggleColors colors;
    private final int changed;

    public CheckboxRestarter(boolean checked, Callback onCheckedChange, UiModifier modifier, boolean enabled, ToggleColors colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedIgnored) {
        GraphicsUtils.checkbox(checked, onCheckedChange, modifier, enabled, colors, (ComposerState) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
