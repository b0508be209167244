// Stand-in for Compose UI geometry's MutableRect: left, top, right, bottom.
package unnamed;

public final class MutableRect {
    public float a;
    public float b;
    public float c;
    public float d;

    public MutableRect(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
