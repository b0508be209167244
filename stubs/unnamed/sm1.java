// Stand-in for Compose foundation's LazyListInterval under the short name sm1: the key function
// of an interval's items and their composable content (scope, index, composer, changed).
package unnamed;

public final class sm1 {
    public final Object key;
    public final Object item;

    public sm1(Object key, Object item) {
        this.key = key;
        this.item = item;
    }
}
