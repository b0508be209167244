// Stand-in for two Compose layout results under the name LineMetrics: a pager's layout info (the
// spacing between pages) and a text layout's line geometry (line bounds, and each line's start and
// end x, for handle snapping).
package unnamed;

public class LineMetrics {
    /** The pager's page spacing in pixels. */
    public int spacing;
    /** The text layout's lines. */
    public LineBounds bounds;
    private final float[] lineStarts;
    private final float[] lineEnds;

    public LineMetrics(int spacing) {
        this.spacing = spacing;
        this.lineStarts = new float[0];
        this.lineEnds = new float[0];
    }

    public LineMetrics(LineBounds bounds, float[] lineStarts, float[] lineEnds) {
        this.bounds = bounds;
        this.lineStarts = lineStarts;
        this.lineEnds = lineEnds;
    }

    /** The x where line lineIndex starts. */
    public float startOf(int lineIndex) {
        return lineStarts[lineIndex];
    }

    /** The x where line lineIndex ends. */
    public float endOf(int lineIndex) {
        return lineEnds[lineIndex];
    }
}
