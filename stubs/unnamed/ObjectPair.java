// Stand-in for kotlin.Pair: f the first value, g the second.
package unnamed;

public final class ObjectPair {
    public final Object f;
    public final Object g;

    public ObjectPair(Object f, Object g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectPair && ColorUtils.areEqual(((ObjectPair) other).f, f) && ColorUtils.areEqual(((ObjectPair) other).g, g);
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
