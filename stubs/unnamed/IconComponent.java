// Stand-in for Material3's Icon composable (with an ImageVector) under the name IconComponent: a
// layout node of the icon's default size (24 dp for the icons here) that draws the icon's paths
// scaled from its viewport, filled with the tint, or with the content colour in force
// (DefaultLocals.localDefault) when the tint is left at 0 or Unspecified. An auto-mirrored icon is
// flipped in a right-to-left layout. The content description is kept on the node's modifier element.
package unnamed;

import android.graphics.Canvas;

public final class IconComponent {
    private IconComponent() {
    }

    public static void render(VectorIcon icon, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : BaseModifier.INSTANCE;
        long color = tint == 0L || tint == ColorUtils.UNSPECIFIED ? ((ColorValue) composer.consume(DefaultLocals.localDefault)).value : tint;
        UiModifier full = base.then(new SizeElement(icon.defaultWidth, icon.defaultHeight))
                .then(new DrawElement(new IconDrawing(icon, color, contentDescription)));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, TextComposables.EMPTY_POLICY);
        NodeUpdater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(ComposeUiNodeCompanion.SetModifier, composer, full);
        composer.endNode();
    }

    /** Draws the icon in a DrawScope (the DrawElement's onDraw); equal for the same icon, tint and description. */
    static final class IconDrawing implements Continuation {
        final VectorIcon icon;
        final long tint;
        final String contentDescription;

        IconDrawing(VectorIcon icon, long tint, String contentDescription) {
            this.icon = icon;
            this.tint = tint;
            this.contentDescription = contentDescription;
        }

        @Override
        public Object invoke(Object value) {
            DrawScope scope = (DrawScope) value;
            Canvas canvas = scope.getCanvas();
            int saved = canvas.save();
            if (icon.autoMirror && scope.getLayoutDirection() == LayoutDirection.Rtl) {
                canvas.scale(-1.0f, 1.0f, scope.getWidth() / 2.0f, 0.0f);
            }
            canvas.scale(scope.getWidth() / icon.viewportWidth, scope.getHeight() / icon.viewportHeight);
            AndroidPathWrapper target = new AndroidPathWrapper();
            for (VectorIcon.VectorPath path : icon.paths) {
                RoomInsertAdapter.applyPathCommands(path.nodes, target);
                scope.drawPath(target.path, tint, 1.0f);
            }
            canvas.restoreToCount(saved);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IconDrawing && ((IconDrawing) other).icon == icon && ((IconDrawing) other).tint == tint
                    && java.util.Objects.equals(((IconDrawing) other).contentDescription, contentDescription);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(icon) * 31 + Long.hashCode(tint);
        }
    }
}
