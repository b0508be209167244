// Stand-in for Compose foundation's LazyListInterval: the key function
// of an interval's items and their composable content (scope, index, composer, changed).
package unnamed;

public final class LazyListInterval {
    public final Object key;
    public final Object item;

    public LazyListInterval(Object key, Object item) {
        this.key = key;
        this.item = item;
    }
}
