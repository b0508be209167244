// Stand-in for the composition local of a provided text colour (a SizeOverride; none by default).
package unnamed;

public final class SizeLocals {
    private SizeLocals() {
    }

    public static final LocalKey localSize = LocalKey.staticCompositionLocalOf((Computable) () -> null);
}
