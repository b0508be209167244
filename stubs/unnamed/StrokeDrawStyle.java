// Stand-in for Compose UI's Stroke draw style: the line width, miter
// limit, cap (0 Butt, 1 Round, 2 Square) and join (0 Miter, 1 Round, 2 Bevel). The last argument
// is the default mask: bit 1 miter (4), bit 2 cap (Butt), bit 3 join (Miter); bit 0 width (0, a
// hairline) is taken as given unless set.
package unnamed;

public final class StrokeDrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeDrawStyle(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
