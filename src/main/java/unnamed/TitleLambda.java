/*
 * Renders one icon of the library top bar inside a composable group. It picks a vector icon and a
 * content-description string resource by kind and passes both to IconComponent.render. The add
 * icon is built in this class and cached in NavIcons.addIcon. The other icons come from their own
 * helper classes.
 */
package unnamed;

import dev.tulis.readbear.R;

/**
 * The icons of the library top bar's buttons, as composable blocks (composer, changed): 11 add a
 * folder, 12 settings, 13 edit the selected book, 14 delete it.
 */
public final class TitleLambda implements SuspendBiFunction {
    public final int kind;

    public TitleLambda(int kind) {
        this.kind = kind;
    }

    /**
     * On first use, builds the 24 by 24 plus-shaped path and stores it in NavIcons.addIcon. Later
     * calls return that same VectorIcon, and a null field means it has not been built yet.
     */
    private static VectorIcon addIcon() {
        VectorIcon icon = NavIcons.addIcon;
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathCommands path = new PathCommands(2);
            path.moveTo(19.0f, 13.0f);
            path.horizontalLineToRelative(-6.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.fromArgb(0xFF000000L)));
            icon = builder.build();
            NavIcons.addIcon = icon;
        }
        return icon;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Runs the body unless the composer decides it can skip it. The second argument is true
        // whenever the two low bits of changed are anything other than 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VectorIcon icon;
            int description;
            switch (kind) {
                case 11:
                    icon = addIcon();
                    description = R.string.add_folder;
                    break;
                case 12:
                    icon = SettingsIcons.settingsIcon();
                    description = R.string.settings;
                    break;
                case 13:
                    icon = EditIcons.editIcon();
                    description = R.string.edit;
                    break;
                // Kind 14, and any kind not listed above, lands here and gets the delete icon.
                default:
                    icon = DeleteIcons.deleteIcon();
                    description = R.string.delete;
                    break;
            }
            IconComponent.render(icon, ResourceHelpers.stringResource(description, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
