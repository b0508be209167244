// Stand-in for material-icons' Icons.AutoMirrored.Filled.ArrowBack (backArrow) and the cached
// Icons.Filled.Add (addIcon, built by its caller) under the name NavIcons. The back arrow is the
// forward arrow's path (ToolbarActionContent kind 15) mirrored across x = 12.
package unnamed;

public final class NavIcons {
    private NavIcons() {
    }

    public static VectorIcon addIcon;
    private static VectorIcon backArrowIcon;

    public static VectorIcon backArrow() {
        VectorIcon icon = backArrowIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        PathCommands path = new PathCommands(2);
        path.moveTo(12.0f, 4.0f);
        path.lineToRelative(1.41f, 1.41f);
        path.lineTo(7.83f, 11.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(-12.17f);
        path.lineToRelative(5.58f, 5.59f);
        path.lineTo(12.0f, 20.0f);
        path.lineToRelative(-8.0f, -8.0f);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.fromArgb(0xFF000000L)));
        backArrowIcon = builder.build();
        return backArrowIcon;
    }
}
