// Stand-in for Compose UI's Color.copy(alpha = ...) under the name ColorMath (see ColorUtils.withAlpha).
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}
