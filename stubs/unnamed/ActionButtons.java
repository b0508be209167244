// Stand-in for material3's TextButton(onClick, modifier, enabled, shape, colors, content) under the
// name ActionButtons.render (ComposeUtils2.DrawDialog's button): as ColorUtils.iconButton, content a
// composable of (composer, changed); defaults bit 4 leaves enabled at true.
package unnamed;

public final class ActionButtons {
    private ActionButtons() {
    }

    public static void render(Computable onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object content, Composer composer,
            int changed, int defaults) {
        ColorUtils.iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }
}
