// Stand-in for Material3's TooltipBox and rememberTooltipState under the name Tooltips. The box lays
// its anchor content out and, while the state is visible, the tooltip in a column under it (the
// position provider's spacing apart) instead of a popup window; a tap on the tooltip dismisses it.
package unnamed;

public final class Tooltips {
    private Tooltips() {
    }

    public static TooltipState rememberState(Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof TooltipState) {
            return (TooltipState) remembered;
        }
        TooltipState state = new TooltipState(false, false);
        composer.updateRememberedValue(state);
        return state;
    }

    public static void show(Object positionProvider, Object tooltip, TooltipState state, UiModifier modifier, boolean focusable, Object content,
            Composer composer, int changed) {
        float spacing = positionProvider instanceof TooltipPositions.Provider ? ((TooltipPositions.Provider) positionProvider).spacing : 0.0F;
        UiModifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        Dialogs.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(spacing, false, null), LayoutDefaultsBase.START, composer, 0),
                base);
        Functions.invoke2(content, composer, 0);
        composer.startReplaceGroup(state.isVisible() ? 1 : 0);
        if (state.isVisible()) {
            kotlin.jvm.functions.Function0<Object> dismiss = () -> {
                state.dismiss();
                return kotlin.Unit.INSTANCE;
            };
            Dialogs.startLayout(composer, BoxLayout.measurePolicy(LayoutDefaultsBase.TOP_START, false), new TapElement(dismiss, false, null));
            Functions.invoke3(tooltip, state, composer, 0);
            composer.endNode();
        }
        composer.end(false);
        composer.endNode();
    }
}
