/*
 * Carries the outcome of a measure pass: the size, an attributes map, two continuations, and the
 * owner whose placement scope is used for placement. placeChildren runs the secondary continuation
 * with that scope. The second constructor instead wraps an Android text Layout, taking its width
 * and height, leaving the other fields null, and keeping the layout for lineEndOffset.
 */
package unnamed;

import android.text.Layout;
import java.util.Map;

public final class LayoutInfo implements MeasureResult
{
    public final int width;
    public final int height;
    public final Map attributes;
    public final Continuation primary;
    public final Continuation secondary;
    public final MeasureOwner source;
    
    public LayoutInfo(final int width, final int height, final Map attributes, final Continuation primary, final Continuation secondary, final MeasureOwner source) {
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.primary = primary;
        this.secondary = secondary;
        this.source = source;
    }
    
    @Override
    public final int getHeight() {
        return this.height;
    }
    
    @Override
    public final int getWidth() {
        return this.width;
    }
    
    @Override
    public final Map getAttributes() {
        return this.attributes;
    }
    
    /**
     * This needs a non-null source and secondary, which the Layout constructor does not set.
     */
    @Override
    public final void placeChildren() {
        final PlacementScope placementScope = this.source.placementScope;
        this.secondary.invoke((Object)placementScope);
    }
    
    @Override
    public final Continuation getPrimary() {
        return this.primary;
    }

    // LayoutInfo also names Compose text's TextLayout (CodecUtils.getOffsetForRect): the Android
    // text layout and the end offset of a line.
    public Layout layout;

    public LayoutInfo(Layout layout) {
        // Only the layout's width and height carry over. The attributes, continuations and source
        // stay null.
        this(layout.getWidth(), layout.getHeight(), null, null, null, null);
        this.layout = layout;
    }

    /** The end of line (its last offset, exclusive; an ellipsized line ends where its text is cut). */
    public int lineEndOffset(int line) {
        int end = layout.getLineEnd(line);
        int ellipsisStart = layout.getEllipsisStart(line);
        // Android reports the ellipsis start relative to the line start, so it is added to
        // getLineStart. For example, a line starting at 40 with its ellipsis at 12 ends at 52
        // instead of at getLineEnd.
        return layout.getEllipsisCount(line) > 0 ? layout.getLineStart(line) + ellipsisStart : end;
    }
}
