// Stand-in for material-icons' Icons.Filled.FormatQuote under the name QuoteIcons (ToolbarActionContent
// calls it as UiHelpers.quoteIcon), with the cache of Icons.Filled.Menu (UiHelpers.menuIcon there).
package unnamed;

public final class QuoteIcons {
    private QuoteIcons() {
    }

    /** The cache of material-icons' Icons.Filled.Menu (built by its caller). */
    public static VectorIcon menuIcon;
    private static VectorIcon quoteIconCache;

    /**
     * material-icons' Icons.Filled.FormatQuote: two closing quotation marks, each a square block
     * with a tail slanting down to the left, in a 24 x 24 viewport.
     */
    public static VectorIcon quoteIcon() {
        VectorIcon icon = quoteIconCache;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.FormatQuote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathCommands path = new PathCommands(2);
        for (float left : new float[]{5.0f, 14.0f}) {
            path.moveTo(left, 7.0f);
            path.horizontalLineToRelative(5.0f);
            path.verticalLineToRelative(5.0f);
            path.lineToRelative(-2.0f, 5.0f);
            path.horizontalLineToRelative(-3.0f);
            path.lineToRelative(2.0f, -5.0f);
            path.horizontalLineToRelative(-2.0f);
            path.close();
        }
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.fromArgb(0xFF000000L)));
        quoteIconCache = builder.build();
        return quoteIconCache;
    }
}
