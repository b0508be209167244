// Stand-in for the border ParamInvoker's box is drawn with, under the name PaintSpec: its colour
// (0: no border) and width in dp.
package unnamed;

public class PaintSpec {
    public final long color;
    public final float width;

    public PaintSpec(long color, float width) {
        this.color = color;
        this.width = width;
    }
}
