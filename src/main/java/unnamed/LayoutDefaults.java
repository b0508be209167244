package unnamed;

public abstract class LayoutDefaults
{
    public static final l10 primaryColor;
    public static final float strokeWidth;
    public static final ru2 indicatorStroke;
    public static final l10 surfaceColor;
    public static final float minHeight;
    public static final l10 containerColor;
    public static final rp3 textStyle;
    
    static {
        primaryColor = l10.Primary;
        // strokeWidth and indicatorStroke both use 3.0f and must change together.
        strokeWidth = 3.0f;
        indicatorStroke = su2.a(3.0f);
        surfaceColor = l10.Surface;
        minHeight = 48.0f;
        // Reads primaryColor, so it must stay after that assignment in this block.
        containerColor = LayoutDefaults.primaryColor;
        textStyle = rp3.TitleSmall;
    }
}
