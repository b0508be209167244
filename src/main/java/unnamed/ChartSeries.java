package unnamed;

/**
 * The text layer of one PDF page: its characters' code points and their boxes, four floats per
 * character (left, bottom, right, top, page units with y up), and the page size.
 */
public final class ChartSeries {
    public final int[] codePoints;
    public final float[] boxes;
    public final RatioHolder pageSize;

    public ChartSeries(int[] codePoints, float[] boxes, RatioHolder pageSize) {
        this.codePoints = codePoints;
        this.boxes = boxes;
        this.pageSize = pageSize;
    }
}
