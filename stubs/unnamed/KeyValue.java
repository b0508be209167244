// Stand-in for kotlin.Pair under the name KeyValue, where the code builds map entries (a to b).
package unnamed;

public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
