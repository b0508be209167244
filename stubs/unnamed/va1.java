// Stand-in for Compose UI geometry's MutableRect under the short name va1: left, top, right, bottom.
package unnamed;

public final class va1 {
    public float a;
    public float b;
    public float c;
    public float d;

    public va1(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
