// Stand-in for Material3's Text composable under the name TextLabels (show); see TextComponent.
package unnamed;

/**
 * Via TextComposables.text, which ignores style, font weight and family, unlike Material3's Text.
 */
public final class TextLabels {
    private TextLabels() {
    }

    public static void show(String text, Object modifier, long color, Object fontStyle, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComponent.render(text, modifier, color, fontStyle, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
