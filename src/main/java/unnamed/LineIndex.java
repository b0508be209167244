package unnamed;

/**
 * The reading order of a page's text layer: charOrder maps a reading position to a character
 * index, and lines are the reading lines over those positions.
 */
public final class LineIndex {
    public final int[] charOrder;
    public final LineSegment[] lines;

    public LineIndex(int[] charOrder, LineSegment[] lines) {
        this.charOrder = charOrder;
        this.lines = lines;
    }
}
