// Holder of static Compose UI helpers under the name MeasureOps.
package unnamed;

public final class MeasureOps {
    private MeasureOps() {
    }

    /** The semantics configuration of a layout node (collapsed when merging), or null when it has none. */
    public static SemanticsConfiguration semanticsConfiguration(LayoutNode node, boolean mergingEnabled) {
        return node.getCollapsedSemantics();
    }

    /** Spacer(modifier) with the composer first (see Spacers). */
    public static void spacer(Composer composer, UiModifier modifier) {
        Spacers.spacer(modifier, composer, 0);
    }

    /**
     * Compose foundation's getCursorRectInScroller: the cursor's rectangle (2 px wide) at
     * cursorOffset of the transformed text, from the text layout when it is an android.text.Layout
     * (else the field's top left), mirrored for right-to-left in a field textFieldWidth wide.
     */
    public static Placement place(PlacementScopeCalls scope, int cursorOffset, DisplayText text, Object layoutResult, boolean rtl,
            int textFieldWidth) {
        float left = 0.0F;
        float top = 0.0F;
        float bottom = 0.0F;
        if (layoutResult instanceof android.text.Layout) {
            android.text.Layout layout = (android.text.Layout) layoutResult;
            int offset = Math.min(text.toTransformed(cursorOffset), layout.getText().length());
            int line = layout.getLineForOffset(offset);
            left = layout.getPrimaryHorizontal(offset);
            top = layout.getLineTop(line);
            bottom = layout.getLineBottom(line);
        }
        float thickness = 2.0F;
        float cursorLeft = rtl ? textFieldWidth - left - thickness : left;
        float cursorRight = rtl ? textFieldWidth - left : left + thickness;
        return new Placement(cursorLeft, top, cursorRight, bottom);
    }
}
