// Stand-in for Compose foundation's TextLayoutState snapshot (the layout's coordinates and line
// metrics) under the name LayoutSnapshot: lookup maps a packed window position to a position in
// the text layout (offset by the layout's origin), and metrics holds its lines.
package unnamed;

public class LayoutSnapshot {
    public final LineMetrics metrics;
    /** The layout's origin in the window, packed as PointValue packs it. */
    public final long origin;
    public Object layout;
    /** A text field's layout: its text coordinates, its decoration box's coordinates and its text layout. */
    public LayoutCoords coordinates;
    public LayoutCoords decorationCoordinates;
    public TextLayout textLayout;

    public LayoutSnapshot(LineMetrics metrics, long origin, Object layout) {
        this.metrics = metrics;
        this.origin = origin;
        this.layout = layout;
    }

    public long lookup(long packedPosition) {
        float x = Float.intBitsToFloat((int) (packedPosition >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) packedPosition) - Float.intBitsToFloat((int) origin);
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
