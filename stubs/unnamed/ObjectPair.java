// Stand-in for kotlin.Pair: its first and second values.
package unnamed;

/**
 * Unlike kotlin.Pair, this stub is neither generic nor Serializable.
 */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectPair && ColorUtils.areEqual(((ObjectPair) other).first, first) && ColorUtils.areEqual(((ObjectPair) other).second, second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
