// Stand-in for Compose foundation's TextFieldSelectionState under the name TextFieldState: the
// cursor position, the text layout, the dragged handle, the selection (start in the high 32 bits,
// end in the low 32 bits) and the offset mapping to the layout.
package unnamed;

public class TextFieldState {
    /** Maps a text offset to the offset in the laid-out (transformed) text. */
    public interface OffsetMapping {
        int getOffset(int offset);
    }

    public PointValue cursor;
    public TextLayout textLayout;
    public final SnapshotMutableState handle = new SnapshotMutableState(null);
    public PointValue selection = new PointValue(0L);
    public LayoutRef layoutRef;
    public OffsetMapping textMeasure = offset -> offset;

    public PointValue getCursor() {
        return cursor;
    }

    public TextLayout getTextLayout() {
        return textLayout;
    }

    public PointValue getSelection() {
        return selection;
    }
}
