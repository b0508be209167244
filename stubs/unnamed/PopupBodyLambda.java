// Stand-in for material3's DropdownMenuContent (the popup's content in DropdownMenu) under the name
// PopupBodyLambda: a surface filled with the container colour in the menu's shape, holding a column
// (the modifier, 8 dp above and below, as wide as its widest item) of the menu content. The menu
// shows and hides at once (no scale or fade): the visibility state's current value follows its
// target after the pass. The scroll state, elevation and transform origin are not drawn with (no
// scrolling or shadow stand-in here).
package unnamed;

public final class PopupBodyLambda implements SuspendBiFunction {
    final Flow modifier;
    final VisibilityState visibility;
    final ValueHolder transformOrigin;
    final Brush scrollState;
    final Shape shape;
    final long containerColor;
    final float elevation;
    final Dispatcher content;

    public PopupBodyLambda(Flow modifier, VisibilityState visibility, ValueHolder transformOrigin, Brush scrollState, Shape shape,
            long containerColor, float elevation, Dispatcher content) {
        this.modifier = modifier;
        this.visibility = visibility;
        this.transformOrigin = transformOrigin;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) flags).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final Object target = visibility.targetState.getValue();
        if (!target.equals(visibility.currentState.getValue())) {
            composer.recordSideEffect((Computable) () -> {
                visibility.currentState.setValue(target);
                return kotlin.Unit.INSTANCE;
            });
        }
        Dialogs.startLayout(composer, BoxLayout.measurePolicy(LayoutDefaultsBase.TOP_START, true),
                BaseModifier.INSTANCE.then(new BackgroundElement(containerColor, shape)));
        UiModifier column = ((UiModifier) modifier).then(new PaddingElement(0.0F, 8.0F, 0.0F, 8.0F)).then(new IntrinsicWidthElement());
        Dialogs.startLayout(composer, ColumnLayout.measurePolicy(Arrangements.top, LayoutDefaultsBase.START, composer, 0), column);
        content.invoke(null, composer, 6);
        composer.endNode();
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
