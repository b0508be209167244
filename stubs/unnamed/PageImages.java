// Stand-in for Compose foundation's Image(painterResource(id), contentDescription, modifier,
// contentScale) under the name PageImages.image: a layout node (sized by its modifier, or to the
// drawable's own size when the modifier leaves it free) that draws the drawable resource scaled by
// the content scale (Fit) and centred. Also the cache of material-icons' Icons.Filled.Save.
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;

public final class PageImages {
    private PageImages() {
    }

    public static VectorIcon saveIcon;

    /**
     * The contentDescription is ignored here, unlike Compose's Image, which sets it as the node's
     * semantics.
     */
    public static void image(int resId, String contentDescription, Object modifier, SharedConstant contentScale, Composer composer,
            int changed, int defaults) {
        Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources);
        boolean changedId = composer.changed(resId);
        Object slot = composer.rememberedValue();
        if (changedId || slot == Marker.EMPTY) {
            slot = resources.getDrawable(resId, null);
            composer.updateRememberedValue(slot);
        }
        final Drawable drawable = (Drawable) slot;
        // Any content scale that is not a Fit becomes ScaleModes.DEFAULT, where Compose's Image
        // honours each ContentScale, such as Crop or FillBounds.
        final ScaleModes.Fit fit = contentScale instanceof ScaleModes.Fit ? (ScaleModes.Fit) contentScale : ScaleModes.DEFAULT;
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : BaseModifier.INSTANCE;
        UiModifier full = base.then(new DrawElement((Continuation) value -> {
            DrawScope scope = (DrawScope) value;
            float width = scope.getWidth();
            float height = scope.getHeight();
            float srcWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
            float srcHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
            float scale = fit.scale(srcWidth, srcHeight, width, height);
            int w = Math.round(srcWidth * scale);
            int h = Math.round(srcHeight * scale);
            int left = Math.round((width - w) / 2.0f);
            int top = Math.round((height - h) / 2.0f);
            Canvas canvas = scope.getCanvas();
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
            return kotlin.Unit.INSTANCE;
        }));
        final int intrinsicWidth = Math.max(0, drawable.getIntrinsicWidth());
        final int intrinsicHeight = Math.max(0, drawable.getIntrinsicHeight());
        IntrinsicMeasurePolicy policy = (scope, measurables, constraints) -> ((LayoutScope) scope).layout(
                Math.max(Constraints.minWidth(constraints), Math.min(Constraints.maxWidth(constraints), intrinsicWidth)),
                Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), intrinsicHeight)),
                Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);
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
