// Stand-in for Material3's BottomSheetDefaults.DragHandle under the name Bindings (draw): a bar of
// width x height dp filled with the colour in the shape, with 22 dp above and below it. emitBox
// emits a leaf layout node sized by its modifier (also used by ShapeRenderer.render).
package unnamed;

public class Bindings {
    public void draw(float width, float height, int changed, long color, Composer composer, Flow modifier, OutlineShape shape) {
        UiModifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        emitBox(composer, base.then(new PaddingElement(0.0f, 22.0f, 0.0f, 22.0f)).then(new BackgroundElement(color, shape))
                .then(new SizeElement(width, height)));
    }

    /** A leaf layout node whose size and drawing come from modifier. */
    public static void emitBox(Composer composer, UiModifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, TextComposables.EMPTY_POLICY);
        NodeUpdater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(ComposeUiNodeCompanion.SetModifier, composer, modifier);
        composer.endNode();
    }
}
