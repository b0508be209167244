// Stand-in for the preset modifier of a small indicator image (24 dp square) under the name
// LayoutPresets.
package unnamed;

public final class LayoutPresets {
    private LayoutPresets() {
    }

    public static final Flow standard = Sizes.size(BaseModifier.INSTANCE, 24.0f);
}
