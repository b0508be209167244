// Stand-in for Material3's Surface under the name Surfaces (surface): a box filled with the colour
// (the theme's surface colour when left at 0) in the shape (a rectangle when null), its content
// placed at the top start.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(UiModifier modifier, Object shape, long color, long contentColor, Object border, Object content,
            Composer composer, int changed) {
        UiModifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        long fill = color != 0L ? color : ((ThemeColors) composer.consume(ThemeLocals.localColors)).surface;
        ShapeRef outline = shape instanceof ShapeRef ? (ShapeRef) shape : RectShape.INSTANCE;
        Dialogs.startLayout(composer, BoxLayout.measurePolicy(LayoutDefaultsBase.TOP_START, true),
                base.then(new BackgroundElement(fill, outline)));
        if (content != null) {
            Functions.invoke2(content, composer, 0);
        }
        composer.endNode();
    }
}
