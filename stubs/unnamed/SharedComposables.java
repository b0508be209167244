// Holder of composables and helpers under the name SharedComposables: AnimatedVisibility,
// activity-compose's BackHandler, the close and confirm contents and the snippet dialog's icon of
// the PDF reader, and kotlinx.coroutines' unboxState.
package unnamed;

import dev.tulis.readbear.R;

public final class SharedComposables {
    private SharedComposables() {
    }

    /** The scope AnimatedVisibility's content gets. */
    public static final Object VISIBILITY_SCOPE = new Object() {
        @Override
        public String toString() {
            return "AnimatedVisibilityScope";
        }
    };

    /** kotlinx.coroutines' unboxState: the state inside an incomplete-state box, else the state itself. */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): the content (scope,
     * composer, changed) is in the composition while visible. (The enter and exit animations are
     * kept but not run: the content appears and goes at once.)
     */
    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterTransitionRef enter, EnterTransitionRef exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        if (visible) {
            composer.startReplaceGroup(-1967270694);
            Functions.invoke3(content, VISIBILITY_SCOPE, composer, 6);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1967229017);
            composer.end(false);
        }
    }

    /** BackHandler(onBack) as its one caller compiles it: enabled left at its default (true), false standing in its place. */
    public static void backHandler(boolean enabledPlaceholder, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        BackHandlers.BackHandler(true, onBack, composer, changed);
    }

    private static VectorIcon closeIconShape;

    /** Icons.Filled.Close. */
    static VectorIcon closeVector() {
        VectorIcon icon = closeIconShape;
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathCommands path = new PathCommands(2);
            path.moveTo(19.0f, 6.41f);
            path.lineTo(17.59f, 5.0f);
            path.lineTo(12.0f, 10.59f);
            path.lineTo(6.41f, 5.0f);
            path.lineTo(5.0f, 6.41f);
            path.lineTo(10.59f, 12.0f);
            path.lineTo(5.0f, 17.59f);
            path.lineTo(6.41f, 19.0f);
            path.lineTo(12.0f, 13.41f);
            path.lineTo(17.59f, 19.0f);
            path.lineTo(19.0f, 17.59f);
            path.lineTo(13.41f, 12.0f);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.fromArgb(0xFF000000L)));
            icon = builder.build();
            closeIconShape = icon;
        }
        return icon;
    }

    /** The crop overlay's close button content: the close icon. */
    public static final ComposableBlock closeIcon = new ComposableBlock(-1118290233,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                IconComponent.render(closeVector(), ResourceHelpers.stringResource(R.string.go_back, (Composer) c), null, 0L, (Composer) c, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, false);

    /** The capture button's row content: the confirm label. */
    public static final ComposableBlock confirmContent = new ComposableBlock(1551210519,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
                TextComposables.text(ResourceHelpers.stringResource(R.string.confirm, (Composer) c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (Composer) c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, false);

    /** The snippet save dialog's icon. */
    public static final ComposableBlock dialogIcon = new ComposableBlock(-600356905,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                IconComponent.render(EditIcons.editIcon(), ResourceHelpers.stringResource(R.string.snippet, (Composer) c), null, 0L, (Composer) c, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, false);
}
