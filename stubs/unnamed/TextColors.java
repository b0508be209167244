// Stand-in for the colours of text drawn over a page under the name TextColors: white text
// (PRIMARY) with a black shadow (SHADOW).
package unnamed;

public final class TextColors {
    private TextColors() {
    }

    public static final long PRIMARY = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long SHADOW = ColorUtils.fromArgb(0xFF000000L);
}
