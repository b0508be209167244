// Stand-in for the Box that CommonUtilsKt.renderProgress lays its content out in, under the name
// ShowSectionByFeatures: a layout node with the modifier, the content placed at its top start.
package unnamed;

public final class ShowSectionByFeatures {
    private ShowSectionByFeatures() {
    }

    public static void render(UiModifier modifier, CellRenderer content, Composer composer, int changed) {
        Dialogs.startLayout(composer, BoxLayout.measurePolicy(LayoutDefaultsBase.TOP_START, false), modifier != null ? modifier : BaseModifier.INSTANCE);
        Functions.invoke2(content, composer, (changed >> 3) & 0xe);
        composer.endNode();
    }
}
