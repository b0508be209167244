// Stand-in for Material3's Text composable under the name TextComposables (Texts is the same):
// emits a layout node showing text (a TextElement after the modifier). A colour left at 0 or
// Unspecified is the content colour in force (DefaultLocals.localDefault, Material3's LocalContentColor);
// a font size that is not in sp is 14 sp; maxLines 0 means no limit. Ellipsis (overflow 2) lays the
// text out within the width even with softWrap off.
package unnamed;

import java.util.Collections;

public final class TextComposables {
    private TextComposables() {
    }

    /** Measures the node to the size its modifier nodes give (the text node sizes it). */
    static final IntrinsicMeasurePolicy EMPTY_POLICY = (scope, measurables, constraints) ->
            ((LayoutScope) scope).layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), Collections.emptyMap(),
                    placementScope -> kotlin.Unit.INSTANCE, null);

    public static void text(String text, Object modifier, long color, Object fontStyle, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        long textColor = color == 0L || color == ColorUtils.UNSPECIFIED ? ((ColorValue) composer.consume(DefaultLocals.localDefault)).value : color;
        float size = TextUnitAccessor.getType(fontSize) == TextUnitAccessor.SP ? TextUnitAccessor.getValue(fontSize) : 14.0f;
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : BaseModifier.INSTANCE;
        UiModifier full = base.then(new TextElement(text == null ? "" : text, textColor, size, maxLines, softWrap || maxLines != 1 || overflow == 2));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, EMPTY_POLICY);
        NodeUpdater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(ComposeUiNodeCompanion.SetModifier, composer, full);
        composer.endNode();
    }
}
