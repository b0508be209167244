/*
 * Constant styling values assigned once in the static initializer: color roles, a 3.0f stroke
 * width with matching 3.0f rounded corners, a 48.0f minimum height and a text style.
 */
package unnamed;

public abstract class LayoutDefaults extends LayoutDefaultsBase
{
    public static final ColorRole primaryColor;
    public static final float strokeWidth;
    public static final CornerShape indicatorStroke;
    public static final ColorRole surfaceColor;
    public static final float minHeight;
    public static final ColorRole containerColor;
    public static final TypographyKeyTokens textStyle;
    
    static {
        primaryColor = ColorRole.Primary;
        strokeWidth = 3.0f;
        indicatorStroke = Shapes.roundedCorners(3.0f);
        surfaceColor = ColorRole.Surface;
        minHeight = 48.0f;
        // Reads primaryColor, so this assignment must stay after that one.
        containerColor = LayoutDefaults.primaryColor;
        textStyle = TypographyKeyTokens.TitleSmall;
    }
}
