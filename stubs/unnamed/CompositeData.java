// Stand-in under one name for two things the code calls CompositeData:
// - Compose animation's ArcSpline (SegmentInterpolator): from arc modes, times (seconds) and the
//   point vectors at those times, arcs[i][j] is the segment from time i to i + 1 for the (x, y)
//   pair j. Mode 3 (flip) alternates vertical and horizontal starts.
// - PathFactory's result: a content with its anchor and placement.
package unnamed;

public final class CompositeData {
    public final ArcSegment[][] arcs;
    public final Object content;
    public final LineAnchor anchor;
    public final Placement placement;

    public CompositeData(int[] modes, float[] times, float[][] points) {
        int count = Math.max(times.length - 1, 0);
        ArcSegment[][] arcs = new ArcSegment[count][];
        boolean flipVertical = true;
        for (int i = 0; i < count; i++) {
            int mode = i < modes.length ? modes[i] : ArcSegment.LINEAR;
            int arcMode;
            if (mode == 3) {
                arcMode = flipVertical ? ArcSegment.START_VERTICAL : ArcSegment.START_HORIZONTAL;
                flipVertical = !flipVertical;
            } else {
                arcMode = mode;
            }
            float[] from = points[i];
            float[] to = points[i + 1];
            ArcSegment[] row = new ArcSegment[from.length / 2];
            for (int j = 0; j < row.length; j++) {
                row[j] = new ArcSegment(arcMode, times[i], times[i + 1], from[2 * j], from[2 * j + 1], to[2 * j], to[2 * j + 1]);
            }
            arcs[i] = row;
        }
        this.arcs = arcs;
        this.content = null;
        this.anchor = null;
        this.placement = null;
    }

    public CompositeData(Object content, LineAnchor anchor, Placement placement) {
        this.arcs = new ArcSegment[0][];
        this.content = content;
        this.anchor = anchor;
        this.placement = placement;
    }
}
