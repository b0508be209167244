// Stand-in for Compose foundation's TextStringSimpleNode (what BasicText puts on its layout node):
// lays its text out with android.text.StaticLayout under the width constraints (line count limited
// by maxLines), sizes the node to the laid-out text, draws it, and gives it to accessibility.
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Collections;

public final class TextLayoutNode extends ModifierChainNode implements PlaceableFactory, DrawModifierNode, SemanticsProvider.TextNode {
    public String text;
    /** The colour (see ColorUtils). */
    public long color;
    /** The font size in sp. */
    public float fontSizeSp;
    public int maxLines;
    public boolean softWrap;
    public StaticLayout layout;

    public TextLayoutNode(String text, long color, float fontSizeSp, int maxLines, boolean softWrap) {
        this.text = text;
        this.color = color;
        this.fontSizeSp = fontSizeSp;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
    }

    private TextPaint paint(Density density) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSizeSp * density.getFontScale() * density.getDensity());
        paint.setColor(ColorUtils.toArgb(color));
        return paint;
    }

    /** The text's intrinsic width: on one line (max), or its widest word (min). */
    public int intrinsicWidth(Density density, boolean max) {
        TextPaint paint = paint(density);
        if (max) {
            return (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        }
        float widest = 0;
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
        }
        return (int) Math.ceil(widest);
    }

    /** Lays the text out for the widest width the constraints allow. */
    public StaticLayout layoutFor(long constraints, Density density) {
        TextPaint paint = paint(density);
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = Constraints.hasBoundedWidth(constraints) && softWrap ? Math.min(desired, Constraints.maxWidth(constraints)) : desired;
        width = Math.max(width, Constraints.minWidth(constraints));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE)
                .setEllipsize(maxLines > 0 ? TextUtils.TruncateAt.END : null)
                .setIncludePad(false)
                .build();
    }

    @Override
    public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        StaticLayout l = layoutFor(constraints, scope);
        layout = l;
        int width = Constraints.constrainWidth(constraints, l.getWidth());
        int height = Constraints.constrainHeight(constraints, l.getHeight());
        final Placeable placeable = ((Measurable) measurable).measure(Constraints.fixed(width, height));
        return ((LayoutScope) scope).layout(width, height, Collections.emptyMap(), placementScope -> {
            ((PlacementScope) placementScope).place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, null);
    }

    @Override
    public void draw(DrawScope scope) {
        if (layout != null) {
            Canvas canvas = scope.getCanvas();
            layout.draw(canvas);
        }
        scope.drawContent();
    }

    @Override
    public String getSemanticsText() {
        return text;
    }
}
