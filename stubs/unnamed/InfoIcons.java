// Stand-in for material-icons' Icons.Outlined.Info under the name InfoIcons: a ring of radius 10
// (2 wide) with an "i" (a dot and a bar) inside, in a 24 x 24 viewport.
package unnamed;

public final class InfoIcons {
    private InfoIcons() {
    }

    private static VectorIcon infoIconCache;

    public static VectorIcon infoIcon() {
        VectorIcon icon = infoIconCache;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathCommands path = new PathCommands(2);
        SettingsIcons.circle(path, 12.0f, 12.0f, 10.0f, true);
        // The inner circle runs the other way, so the non-zero fill leaves a ring.
        SettingsIcons.circle(path, 12.0f, 12.0f, 8.0f, false);
        SettingsIcons.rect(path, 11.0f, 7.0f, 2.0f, 2.0f);
        SettingsIcons.rect(path, 11.0f, 11.0f, 2.0f, 6.0f);
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.fromArgb(0xFF000000L)));
        infoIconCache = builder.build();
        return infoIconCache;
    }
}
