// Stand-in for a scroll measure under the name Measure: content and viewport sizes, the scroll
// offset, and the lazy configuration state.
package unnamed;

public class Measure {
    public Dimension contentSize;
    public Dimension viewportSize;
    public Dimension offset;
    public ValueAccessor config;

    /** The current scroll offset in pixels. */
    public float scrollOffset() {
        return offset == null ? 0.0f : offset.getIntValue();
    }

    /** A measured length whose getValue() is an int. */
    public static final class Length {
        public int value;

        public Length(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The constraints' width and height (SwitchTask kind 0), and the density they are measured in. */
    public Length width = new Length(0);
    public Length height = new Length(0);
    public Density density;
}
