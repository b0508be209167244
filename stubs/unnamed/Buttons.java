// Stand-in for the body that Compose material3's buttons share (IconButton, TextButton, Button,
// SmallFloatingActionButton-like small icon buttons): a box of at least the minimum size, clipped
// to its shape and filled with its container colour, that calls onClick when tapped while enabled,
// with its content centred inside the content padding. Content is a composable (composer,
// changed), or one with a scope receiver (scope, composer, changed) when rowScope.
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    /** The scope handed to a button's row content. */
    public static final Object ROW_SCOPE = new Object() {
        @Override
        public String toString() {
            return "RowScope";
        }
    };

    public static void button(Object onClick, UiModifier modifier, boolean enabled, float minWidth, float minHeight, ShapeRef shape,
            long containerColor, float horizontalPadding, float verticalPadding, Object content, boolean rowScope, Composer composer) {
        composer.startReplaceableGroup(1470532102);
        // No shape given: the buttons' own, fully rounded.
        shape = shape != null ? shape : new CornerShape(20.0F);
        UiModifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new MinSizeElement(minWidth, minHeight)).then(new ClipElement(shape));
        if (containerColor != 0L) {
            m = m.then(new BackgroundElement(containerColor, shape));
        }
        m = Clickables.clickable(m, null, null, enabled, null, null, onClick, 0);
        m = m.then(new PaddingElement(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding));
        ListComposables.startNode(composer, new BoxPolicy(LayoutDefaultsBase.CENTER, false), m);
        if (content != null) {
            if (rowScope) {
                Functions.invoke3(content, ROW_SCOPE, composer, 6);
            } else {
                Functions.invoke2(content, composer, 0);
            }
        }
        composer.end(true);
        composer.end(false);
    }
}
