// Stand-in for Material3's AlertDialog under the name Dialogs (show): its content laid out where it
// is called (no separate dialog window): a column filled with the container colour in the shape,
// 24 dp padding, title, text, then (16 dp below, 24 below a text) the dismiss and confirm buttons
// in a row at the end, 8 dp apart.
// onDismissRequest is kept for the window a host may give it; the colours of icon, title and text
// are left to the slots' own content.
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    public static void show(Computable onDismissRequest, Object confirmButton, UiModifier modifier, Object dismissButton, Object title,
            Object text, ShapeRef shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            InheritMarker properties, Composer composer, int changed, int changed1) {
        UiModifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        UiModifier columnModifier = base.then(new BackgroundElement(containerColor, shape != null ? shape : RectShape.INSTANCE))
                .then(new PaddingElement(24.0f, 24.0f, 24.0f, 24.0f));
        ColumnPolicy column = ColumnLayout.measurePolicy(new SpacedArrangement(16.0f, false, null), LayoutDefaultsBase.START, composer, 0);
        startLayout(composer, column, columnModifier);
        if (title != null) {
            Functions.invoke2(title, composer, 0);
        }
        if (text != null) {
            Functions.invoke2(text, composer, 0);
        }
        RowPolicy row = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new AlignmentLambdas(1)),
                LayoutDefaultsBase.CENTER_VERTICALLY, composer, 0);
        startLayout(composer, row, new FillElement(0, 1.0f).then(new PaddingElement(0.0f, text != null ? 8.0f : 0.0f, 0.0f, 0.0f)));
        if (dismissButton != null) {
            Functions.invoke2(dismissButton, composer, 0);
        }
        if (confirmButton != null) {
            Functions.invoke2(confirmButton, composer, 0);
        }
        composer.endNode();
        composer.endNode();
    }

    /** Starts a layout node with the policy and modifier; its children follow, then endNode. */
    static void startLayout(Composer composer, Object policy, UiModifier modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, policy);
        NodeUpdater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(ComposeUiNodeCompanion.SetModifier, composer, modifier);
    }
}
