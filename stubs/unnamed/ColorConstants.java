// Stand-in for Compose's Color constants under the name ColorConstants (packed colors, see ColorUtils).
package unnamed;

public final class ColorConstants {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = ColorUtils.UNSPECIFIED;

    private ColorConstants() {
    }

    /** The page background: white. */
    public static final long BACKGROUND = ColorFactory.fromArgb(0xFFFFFFFF);
}
