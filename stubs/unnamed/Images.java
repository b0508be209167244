// Stand-in for Compose foundation's Image(bitmap, contentDescription, modifier, contentScale) under
// the name Images: a layout node the modifier sizes, drawing the bitmap scaled by contentScale and
// centred in it.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

public final class Images {
    private Images() {
    }

    public static void image(Bitmap bitmap, String contentDescription, UiModifier modifier, ScaleModes.Fit contentScale, Composer composer,
            int changed, int defaults) {
        UiModifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        ScaleModes.Fit scale = contentScale == null ? ScaleModes.DEFAULT : contentScale;
        UiModifier drawn = base.then(new DrawElement((kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            if (bitmap != null) {
                DrawScope draw = (DrawScope) scope;
                float factor = bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0 ? 1.0F : scale.scale(bitmap.getWidth(), bitmap.getHeight(), draw.getWidth(), draw.getHeight());
                float w = bitmap.getWidth() * factor;
                float h = bitmap.getHeight() * factor;
                float left = (draw.getWidth() - w) / 2.0F;
                float top = (draw.getHeight() - h) / 2.0F;
                draw.getCanvas().drawBitmap(bitmap, null, new RectF(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            return kotlin.Unit.INSTANCE;
        }));
        // contentDescription is ignored here, unlike Compose's Image, which sets it as
        // accessibility semantics; the node also takes no size from the bitmap, only from the
        // modifier.
        Spacers.spacer(drawn, composer, 0);
    }
}
