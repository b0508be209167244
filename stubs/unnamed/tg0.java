// Stand-in for Coil's Dimension.Pixels under the short name tg0: a side of a requested size in
// pixels (a).
package unnamed;

public final class tg0 extends vg0 {
    public final int a;

    public tg0(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tg0 && ((tg0) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
