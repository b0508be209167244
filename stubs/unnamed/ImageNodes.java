// Stand-in for the body of Compose foundation's Image(bitmap, contentDescription, modifier) with its
// defaults (Alignment.Center, ContentScale.Fit): a layout node as large as the bitmap within the
// constraints (at least their minimum), drawing the bitmap scaled to fit inside it, centred.
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class ImageNodes {
    private ImageNodes() {
    }

    public static void image(BitmapImage image, String contentDescription, UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceableGroup(-2123228673);
        final int bw = image.getWidth();
        final int bh = image.getHeight();
        IntrinsicMeasurePolicy policy = new IntrinsicMeasurePolicy() {
            @Override
            public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
                int w = Constraints.constrainWidth(constraints, bw);
                int h = Constraints.constrainHeight(constraints, bh);
                return ((LayoutScope) scope).layout(w, h, Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);
            }
        };
        Continuation draw = value -> {
            DrawScope scope = (DrawScope) value;
            float scale = Math.min(scope.getWidth() / bw, scope.getHeight() / bh);
            float dw = bw * scale;
            float dh = bh * scale;
            float left = (scope.getWidth() - dw) / 2.0F;
            float top = (scope.getHeight() - dh) / 2.0F;
            scope.getCanvas().drawBitmap(image.bitmap, new Rect(0, 0, bw, bh), new RectF(left, top, left + dw, top + dh),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
            return kotlin.Unit.INSTANCE;
        };
        UiModifier full = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new DrawElement(draw));
        ListComposables.startNode(composer, policy, full);
        composer.end(true);
        composer.end(false);
    }
}
