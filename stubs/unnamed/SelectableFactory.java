// Stand-in for the factory of Compose foundation's Modifier.selectable when it has an indication
// but no interaction source (a Modifier.composed block): it remembers an interaction source and
// gives indication(source, indication) then a SelectableElement on it.
package unnamed;

public final class SelectableFactory implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final IndicationProvider indication;
    private final boolean selected;
    private final boolean enabled;
    private final SemanticRole role;
    private final Computable onClick;

    public SelectableFactory(IndicationProvider indication, boolean selected, boolean enabled, SemanticRole role, Computable onClick) {
        this.indication = indication;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Object remembered = composer.rememberedValue();
        InteractionTracker interactionSource = (InteractionTracker) (remembered == ComposerSlots.EMPTY ? ComposeHelpers.rememberInteraction(composer) : remembered);
        return Indications.indication(interactionSource, indication).then(new SelectableElement(selected, interactionSource, null, enabled, role, onClick));
    }
}
