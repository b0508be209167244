// Stand-in for Compose foundation's LazyGridItemProvider under the name ItemProvider: the items of
// a lazy grid by index (their keys and content types), read from its delegate.
package unnamed;

public class ItemProvider {
    public final LazyItemProvider delegate;

    public ItemProvider(LazyItemProvider delegate) {
        this.delegate = delegate;
    }

    /** The key of the item at index. */
    public Object getKey(int index) {
        return delegate.getKey(index);
    }
}
