// Stand-in for Compose's ColorSpaces under the name ColorSpaces: the named color spaces Layouts
// checks, with the ids that Android's ColorSpace.Named gives them.
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaces {
    public static final class Space {
        public final int id;

        Space(int id) {
            this.id = id;
        }
    }

    public static final Space SRGB = new Space(ColorSpace.Named.SRGB.ordinal());
    public static final Space EXTENDED_SRGB = new Space(ColorSpace.Named.EXTENDED_SRGB.ordinal());
    public static final Space DISPLAY_P3 = new Space(ColorSpace.Named.DISPLAY_P3.ordinal());
    public static final Space ADOBE_RGB = new Space(ColorSpace.Named.ADOBE_RGB.ordinal());

    private ColorSpaces() {
    }
}
