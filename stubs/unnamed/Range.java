// Stand-in for Compose's geometry Rect under the name Range: float left, top, right, bottom.
package unnamed;

public class Range {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Range(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
