// Stand-in for Coil's Size under the short name d53: a requested width (a) and height (b).
package unnamed;

public final class d53 {
    public final vg0 a;
    public final vg0 b;

    public d53(vg0 a, vg0 b) {
        this.a = a;
        this.b = b;
    }
}
