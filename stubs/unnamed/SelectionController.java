// Stand-in for Compose foundation's text field selection state under the name SelectionController
// (TextFieldSelectionManager with the LegacyTextFieldState parts it reads): the layout and its
// coordinates, the handle state (mode / setInteraction), whether the floating toolbar should show
// (selectionActive), which handles are visible, focus, the input session (toolbarHost), and the
// selection (a packed TextRange) that touches and handles change.
package unnamed;

public class SelectionController {
    public LayoutCoords layoutCoordinates;
    public LayoutSnapshot layout;
    public SelectionKind interaction = SelectionMode.None;
    public final ValueHolder selectionActive = ComposeSupport.mutableStateOf(Boolean.FALSE);
    public final ValueHolder startHandleVisible = ComposeSupport.mutableStateOf(Boolean.FALSE);
    public final ValueHolder endHandleVisible = ComposeSupport.mutableStateOf(Boolean.FALSE);
    public final ValueHolder cursorHandleVisible = ComposeSupport.mutableStateOf(Boolean.FALSE);
    public ToolbarHost toolbarHost;
    public boolean focused;
    /** The selection, a packed TextRange (start high, end low). */
    public long selection;
    /** Called with each new selection (a Long), or null. */
    public UnaryCallback onSelectionChange;

    /** The text layout of the field, or null before the first layout. */
    public LayoutSnapshot currentLayout() {
        return layout;
    }

    public SelectionMode mode() {
        return (SelectionMode) interaction;
    }

    public void setInteraction(SelectionKind kind) {
        interaction = kind;
    }

    public boolean isFocused() {
        return focused;
    }

    private void select(long range) {
        if (range != selection) {
            selection = range;
            if (onSelectionChange != null) {
                onSelectionChange.invoke(range);
            }
        }
    }

    /** Takes span's start and end as the selection. */
    public void applySelection(TextSpan span) {
        select(TextRanges.create(span.start, span.end));
    }

    /**
     * Moves the selection to the text offset under touchOffset (a packed window position) in
     * layout: a new collapsed selection there when isStartOfSelection, else the start (with
     * isStartHandle) or the end handle moves to it. Returns the new selection. The layout maps the
     * position with android.text.Layout when it holds one; otherwise the offset stays.
     */
    public long updateFromTouch(LayoutSnapshot layout, long touchOffset, boolean isStartOfSelection, boolean isStartHandle,
            ErrorLog adjustment, boolean isTouchBasedSelection, Object previousHandle) {
        int start = (int) (selection >> 32);
        int end = (int) selection;
        int offset = isStartHandle ? start : end;
        if (layout != null && layout.layout instanceof android.text.Layout) {
            android.text.Layout text = (android.text.Layout) layout.layout;
            long local = layout.lookup(touchOffset);
            int line = text.getLineForVertical((int) PackedOffset.getY(local));
            offset = text.getOffsetForHorizontal(line, PackedOffset.getX(local));
        }
        long range;
        if (isStartOfSelection) {
            range = TextRanges.create(offset, offset);
        } else if (isStartHandle) {
            range = TextRanges.create(offset, end);
        } else {
            range = TextRanges.create(start, offset);
        }
        select(range);
        return range;
    }
}
