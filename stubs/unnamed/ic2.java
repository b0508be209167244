// Stand-in for kotlin.Pair under the short name ic2: f the first value, g the second.
package unnamed;

public final class ic2 {
    public final Object f;
    public final Object g;

    public ic2(Object f, Object g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ic2 && ColorUtils.areEqual(((ic2) other).f, f) && ColorUtils.areEqual(((ic2) other).g, g);
    }

    @Override
    public int hashCode() {
        return (f == null ? 0 : f.hashCode()) * 31 + (g == null ? 0 : g.hashCode());
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ")";
    }
}
