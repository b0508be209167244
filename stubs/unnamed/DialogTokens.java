// Stand-in for Material3's DialogTokens (the AlertDialog token values CommonUtilsKt.renderTile
// reads): its container shape and colour and the colours of icon, headline and supporting text.
package unnamed;

public final class DialogTokens {
    private DialogTokens() {
    }

    public static final CornerToken shape = CornerToken.CornerExtraLarge;
    public static final ColorRole containerColor = ColorRole.SurfaceContainerHigh;
    public static final ColorRole iconColor = ColorRole.Secondary;
    public static final ColorRole titleColor = ColorRole.OnSurface;
    public static final ColorRole textColor = ColorRole.OnSurfaceVariant;
}
