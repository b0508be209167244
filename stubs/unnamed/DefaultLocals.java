// Stand-in for the composition local of the default content colour (a ColorValue; black unless
// provided).
package unnamed;

public final class DefaultLocals {
    private DefaultLocals() {
    }

    public static final LocalKey localDefault = LocalKey.compositionLocalOf((Computable) () -> new ColorValue(ColorUtils.fromArgb(0xFF000000L)));
}
