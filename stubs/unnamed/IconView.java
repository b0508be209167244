// Stand-in for core-splashscreen's icon view setup under the name IconView: before Android 12
// the splash icon is drawn by the theme's window background, so applying it only checks that the
// icon resource exists.
package unnamed;

import android.app.Activity;

public final class IconView {
    private IconView() {
    }

    public static void applyIcon(Activity activity, int iconResourceId) {
        activity.getResources().getResourceName(iconResourceId);
    }

    /**
     * IconView also names the indicator image composable (LambdaFunction kind 0): a leaf node sized
     * by its modifier (the object at index 4 when it is a modifier, else 24 dp) that draws the
     * painter (a ColorPainter fills it).
     */
    public static void render(Object image, Object contentDescription, Object painter, Object tint, Object modifier, Composer composer,
            int changed, int defaults) {
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : LayoutPresets.standard;
        final Object p = painter;
        Bindings.emitBox(composer, base.then(new DrawElement((Continuation) value -> {
            if (p instanceof ColorPainter) {
                ((DrawScope) value).drawRect(((ColorPainter) p).color);
            }
            return kotlin.Unit.INSTANCE;
        })));
    }
}
