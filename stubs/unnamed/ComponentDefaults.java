// Stand-in for material3's MenuDefaults under the name ComponentDefaults: the menu's elevation (3 dp)
// and a menu item's content padding (DefaultColors: 12 dp at the start and the end, none above or
// below).
package unnamed;

public final class ComponentDefaults {
    private ComponentDefaults() {
    }

    public static final float DefaultElevation = 3.0F;
    public static final DefaultColorPalette DefaultColors = new DefaultColorPalette(12.0F, 0.0F, 12.0F, 0.0F);
}
