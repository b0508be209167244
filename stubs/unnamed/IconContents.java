// Stand-in under the name IconContents for the mark-style badges (timesAndCheckmarkIcon: a cross
// and a check; checkmarkIcon: a check), each glyph 20 dp square, and for Compose foundation's
// Canvas (drawCanvas, see ContextHelpers).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class IconContents {
    private IconContents() {
    }

    public static void drawCanvas(int changed, Callback onDraw, Composer composer, UiModifier modifier) {
        ContextHelpers.canvas(changed, onDraw::invoke, composer, modifier);
    }

    private static Object badge(boolean withCross, Object composer) {
        drawCanvas(0, new Callback(-1, (kotlin.jvm.functions.Function1<Object, Object>) argument -> {
            DrawScope scope = (DrawScope) argument;
            Canvas canvas = scope.getCanvas();
            float w = scope.getWidth();
            float h = scope.getHeight();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(scope.density() * 2.0F);
            paint.setStrokeCap(Paint.Cap.ROUND);
            float left = 0.0F;
            if (withCross) {
                paint.setColor(0xFFB3261E);
                canvas.drawLine(w * 0.05F, h * 0.3F, w * 0.4F, h * 0.7F, paint);
                canvas.drawLine(w * 0.4F, h * 0.3F, w * 0.05F, h * 0.7F, paint);
                left = w * 0.5F;
            }
            paint.setColor(0xFF2E7D32);
            float span = w - left;
            canvas.drawLine(left + span * 0.1F, h * 0.5F, left + span * 0.4F, h * 0.75F, paint);
            canvas.drawLine(left + span * 0.4F, h * 0.75F, left + span * 0.9F, h * 0.25F, paint);
            return kotlin.Unit.INSTANCE;
        }), (Composer) composer, SizeModifiers.height(SizeModifiers.width(EmptyModifier.INSTANCE, withCross ? 40.0F : 20.0F), 20.0F));
        return kotlin.Unit.INSTANCE;
    }

    public static final Dispatcher timesAndCheckmarkIcon = new Dispatcher(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> badge(true, composer), false);
    public static final Dispatcher checkmarkIcon = new Dispatcher(-2, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> badge(false, composer), false);
}
