// Stand-in for Compose foundation's background text measuring task:
// run on the executor before the text is laid out, it measures the text once so that the platform's
// text caches (glyphs, line breaks) are warm when the layout runs.
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import java.util.List;

public final class BackgroundTextMeasureTask implements Runnable {
    public final MeasureTextStyle style;
    public final LayoutDirectionRef layoutDirection;
    public final List inlineDrawables;
    public final AnnotatedCharSequence text;
    public final DensityRef density;
    public final PlatformTextStyle platformStyle;
    public final boolean centerVertically;

    public BackgroundTextMeasureTask(MeasureTextStyle style, LayoutDirectionRef layoutDirection, List inlineDrawables, AnnotatedCharSequence text, DensityRef density, PlatformTextStyle platformStyle, boolean centerVertically) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.inlineDrawables = inlineDrawables;
        this.text = text;
        this.density = density;
        this.platformStyle = platformStyle;
        this.centerVertically = centerVertically;
    }

    @Override
    public void run() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        if (style != null && style.fontSizePx > 0) {
            paint.setTextSize(style.fontSizePx);
        }
        String s = text.text;
        int width = (int) Math.ceil(Layout.getDesiredWidth(s, paint));
        StaticLayout.Builder.obtain(s, 0, s.length(), paint, Math.max(1, width)).build();
    }
}
