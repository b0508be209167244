// Stand-in for Compose foundation's Image(painter, contentDescription, modifier) for a BitmapPainter
// under the name BitmapImages (ScreenContentLambda calls it as Bits.image).
package unnamed;

public final class BitmapImages {
    private BitmapImages() {
    }

    /**
     * Compose foundation's Image(painter, contentDescription, modifier) for a BitmapPainter: a leaf
     * node sized by its modifier (the bitmap's own size where the modifier leaves it free), the
     * bitmap fitted inside it and centred.
     */
    public static void image(BitmapPainter painter, String contentDescription, UiModifier modifier, Composer composer, int changed) {
        UiModifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        UiModifier full = base.then(new DrawElement((Continuation) value -> {
            DrawScope scope = (DrawScope) value;
            float width = scope.getWidth();
            float height = scope.getHeight();
            float scale = ScaleModes.DEFAULT.scale(painter.intrinsicWidth(), painter.intrinsicHeight(), width, height);
            float w = painter.intrinsicWidth() * scale;
            float h = painter.intrinsicHeight() * scale;
            float left = (width - w) / 2.0f;
            float top = (height - h) / 2.0f;
            painter.draw(scope, left, top, left + w, top + h);
            return kotlin.Unit.INSTANCE;
        }));
        final int iw = painter.intrinsicWidth();
        final int ih = painter.intrinsicHeight();
        IntrinsicMeasurePolicy policy = (scope, measurables, constraints) -> ((LayoutScope) scope).layout(
                Math.max(Constraints.minWidth(constraints), Math.min(Constraints.maxWidth(constraints), iw)),
                Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), ih)),
                java.util.Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, policy);
        NodeUpdater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(ComposeUiNodeCompanion.SetModifier, composer, full);
        composer.endNode();
    }
}
