// Stand-in for Compose UI's GraphicsLayerScope under the name MeasureTarget: the layer's size
// (packed floats, width high and height low), its scale and its transform origin (packed
// fractions, see Fractions).
package unnamed;

public class MeasureTarget {
    public long size;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long origin = Fractions.of(0.5f, 0.5f);

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setOrigin(long origin) {
        this.origin = origin;
    }
}
