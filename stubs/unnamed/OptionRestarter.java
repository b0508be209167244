// The restart block of GraphicsUtils.markStyleOption under the name OptionRestarter.
package unnamed;

public final class OptionRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final UiModifier modifier;
    private final UiModifier badgeModifier;
    private final MarkStyle optionStyle;
    private final MarkStyle selectedStyle;
    private final Callback onSelect;
    private final int imageRes;
    private final Dispatcher badgeIcon;
    private final int changed;

    public OptionRestarter(UiModifier modifier, UiModifier badgeModifier, MarkStyle optionStyle, MarkStyle selectedStyle, Callback onSelect, int imageRes, Dispatcher badgeIcon, int changed) {
        this.modifier = modifier;
        this.badgeModifier = badgeModifier;
        this.optionStyle = optionStyle;
        this.selectedStyle = selectedStyle;
        this.onSelect = onSelect;
        this.imageRes = imageRes;
        this.badgeIcon = badgeIcon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedIgnored) {
        GraphicsUtils.markStyleOption(modifier, badgeModifier, optionStyle, selectedStyle, onSelect, imageRes, badgeIcon, (ComposerState) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
