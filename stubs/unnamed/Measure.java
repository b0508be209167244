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

    /**
     * Measure also names a lazy grid's line measurer (ActionDispatcher kinds 23-24): the grid's
     * span layout, the cross-axis size of each slot, the spacing between slots, and whether the
     * grid scrolls vertically (slots across the width).
     */
    public Object layout;
    public int[] slotSizes = new int[0];
    public int slotSpacing;
    public boolean vertical = true;

    /** The constraints of an item taking span slots from slot offset: fixed across, free along. */
    public long constraintsFor(int offset, int span) {
        int size = 0;
        for (int i = offset; i < offset + span && i < slotSizes.length; i++) {
            size += slotSizes[i];
        }
        size = Math.max(0, size + slotSpacing * (span - 1));
        return vertical ? Constraints.pack(size, size, 0, Constraints.Infinity) : Constraints.pack(0, Constraints.Infinity, size, size);
    }
}
