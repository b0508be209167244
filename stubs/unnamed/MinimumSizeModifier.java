// Stand-in for Material3's Modifier.minimumInteractiveComponentSize() under the name
// MinimumSizeModifier: at least 48 by 48 dp.
package unnamed;

public final class MinimumSizeModifier {
    private MinimumSizeModifier() {
    }

    public static final UiModifier INSTANCE = new MinSizeElement(48.0F, 48.0F);
}
