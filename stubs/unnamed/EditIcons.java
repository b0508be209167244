// Stand-in for material-icons' Icons.Filled.Edit under the name EditIcons: a pencil drawn from the
// lower left (its tip) to the upper right (its cap), in a 24 x 24 viewport.
package unnamed;

public final class EditIcons {
    private EditIcons() {
    }

    private static VectorIcon editIconCache;

    public static VectorIcon editIcon() {
        VectorIcon icon = editIconCache;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathCommands path = new PathCommands(2);
        // The body: from the tip at (3,21) up the diagonal to (15,5), across to (19,9), back down.
        path.moveTo(3.0f, 21.0f);
        path.verticalLineTo(17.0f);
        path.lineTo(15.0f, 5.0f);
        path.lineTo(19.0f, 9.0f);
        path.lineTo(7.0f, 21.0f);
        path.close();
        // The cap, a square turned 45 degrees past the body's end.
        path.moveTo(16.0f, 4.0f);
        path.lineTo(18.0f, 2.0f);
        path.lineTo(22.0f, 6.0f);
        path.lineTo(20.0f, 8.0f);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.fromArgb(0xFF000000L)));
        editIconCache = builder.build();
        return editIconCache;
    }
}
