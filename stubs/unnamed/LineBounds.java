// Stand-in for Compose text's line table (MultiParagraph's line offsets and tops/bottoms) under the
// name LineBounds: which line holds a text offset, and each line's top and bottom.
package unnamed;

public class LineBounds {
    /** lineStartOffsets[i] is the text offset where line i starts. */
    private final int[] lineStartOffsets;
    private final float[] tops;
    private final float[] bottoms;

    public LineBounds(int[] lineStartOffsets, float[] tops, float[] bottoms) {
        this.lineStartOffsets = lineStartOffsets;
        this.tops = tops;
        this.bottoms = bottoms;
    }

    /** The line holding offset (the last line whose start is at or before it). */
    public int lineOf(int offset) {
        int line = 0;
        for (int i = 0; i < lineStartOffsets.length; i++) {
            if (lineStartOffsets[i] <= offset) {
                line = i;
            }
        }
        return line;
    }

    public float top(int line) {
        return tops[line];
    }

    public float bottom(int line) {
        return bottoms[line];
    }
}
