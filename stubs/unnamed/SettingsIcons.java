// Stand-in for material-icons' Icons.Filled.Settings under the name SettingsIcons: a cog, a disc
// of radius 7 with four teeth and a hole of radius 3, in a 24 x 24 viewport.
package unnamed;

public final class SettingsIcons {
    private SettingsIcons() {
    }

    private static VectorIcon settingsIconCache;

    /** A w x h rectangle with its top left at (x, y), clockwise. */
    static void rect(PathCommands path, float x, float y, float w, float h) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(w);
        path.verticalLineToRelative(h);
        path.horizontalLineToRelative(-w);
        path.close();
    }

    /** A circle of radius r around (cx, cy) from four cubic quarters; clockwise or not. */
    static void circle(PathCommands path, float cx, float cy, float r, boolean clockwise) {
        float k = 0.5523f * r;
        float s = clockwise ? 1.0f : -1.0f;
        path.moveTo(cx, cy - r);
        path.curveToRelative(s * k, 0.0f, s * r, r - k, s * r, r);
        path.curveToRelative(0.0f, k, -s * (r - k), r, -s * r, r);
        path.curveToRelative(-s * k, 0.0f, -s * r, -(r - k), -s * r, -r);
        path.curveToRelative(0.0f, -k, s * (r - k), -r, s * r, -r);
        path.close();
    }

    public static VectorIcon settingsIcon() {
        VectorIcon icon = settingsIconCache;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathCommands path = new PathCommands(2);
        circle(path, 12.0f, 12.0f, 7.0f, true);
        // Four teeth, 4 wide, reaching 2 past the disc.
        rect(path, 10.0f, 2.0f, 4.0f, 4.0f);
        rect(path, 10.0f, 18.0f, 4.0f, 4.0f);
        rect(path, 2.0f, 10.0f, 4.0f, 4.0f);
        rect(path, 18.0f, 10.0f, 4.0f, 4.0f);
        // The hole runs the other way, so the non-zero fill leaves it empty.
        circle(path, 12.0f, 12.0f, 3.0f, false);
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.fromArgb(0xFF000000L)));
        settingsIconCache = builder.build();
        return settingsIconCache;
    }
}
