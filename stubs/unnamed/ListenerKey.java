// Stand-in for a listener registration's key under the name ListenerKey (compared by equals).
package unnamed;

public class ListenerKey {
    public final Object value;

    public ListenerKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerKey && java.util.Objects.equals(((ListenerKey) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
