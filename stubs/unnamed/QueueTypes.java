// Stand-in for Compose foundation's VerticalScrollLayoutModifier (a single-line-off text field's
// vertical scroll) under the name QueueTypes: its scroller position, the cursor offset
// (durationMs), the transformed text and the text layout result provider (query; its value is the
// layout result holder, a Snapshot whose value is the text layout, or null).
package unnamed;

public class QueueTypes {
    public final ScrollPosition scrollPosition;
    public final int durationMs;
    public final DisplayText text;
    public final ValueAccessor query;

    public QueueTypes(ScrollPosition scrollPosition, int durationMs, DisplayText text, ValueAccessor query) {
        this.scrollPosition = scrollPosition;
        this.durationMs = durationMs;
        this.text = text;
        this.query = query;
    }
}
