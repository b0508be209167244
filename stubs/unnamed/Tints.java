// Stand-in for the icon tint of a navigation bar (LocalContentColor's default: black) under the
// name Tints.
package unnamed;

public final class Tints {
    private Tints() {
    }

    public static final ColorValue standard = new ColorValue(ColorUtils.fromArgb(0xFF000000L));
}
