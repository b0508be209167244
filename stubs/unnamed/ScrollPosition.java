// Stand-in for Compose foundation's TextFieldScrollerPosition under the name ScrollPosition: how far
// a text field's content is scrolled (offset, a float state) and how far it can be (maximum). update
// scrolls just enough to keep the cursor rectangle in the visible part of the container.
package unnamed;

public class ScrollPosition {
    /** A float state (MutableFloatState): reads in composition or layout are observed. */
    public static final class FloatState {
        private final SnapshotMutableState state = ComposeSupport.mutableStateOf(0.0F);

        public float getValue() {
            return ((Number) state.getValue()).floatValue();
        }

        public void setValue(float value) {
            state.setValue(value);
        }
    }

    public final FloatState offset = new FloatState();
    public float maximum;
    private Placement previousCursorRect;

    public void update(Orientation orientation, Placement cursorRect, int containerSize, int textFieldSize) {
        float difference = (float) (textFieldSize - containerSize);
        maximum = difference;
        float cursorStart = orientation == Orientation.Vertical ? cursorRect.top : cursorRect.left;
        float cursorEnd = orientation == Orientation.Vertical ? cursorRect.bottom : cursorRect.right;
        float current = offset.getValue();
        if (!cursorRect.equals(previousCursorRect)) {
            float endVisible = current + containerSize;
            if (cursorEnd > endVisible) {
                current += cursorEnd - endVisible;
            } else if (cursorStart < current) {
                current += cursorStart - current;
            }
            previousCursorRect = cursorRect;
        }
        offset.setValue(Math.max(0.0F, Math.min(current, Math.max(0.0F, difference))));
    }
}
