// Stand-in for Compose foundation's Modifier.indication(interactionSource, indication). This build
// draws no press feedback (as ClickableModifier and Ripples), so the modifier adds no element.
package unnamed;

public final class Indications {
    private Indications() {
    }

    public static ViewModifier indication(InteractionTracker interactionSource, IndicationProvider indication) {
        return BaseModifier.empty;
    }
}
