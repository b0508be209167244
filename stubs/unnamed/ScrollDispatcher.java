// Stand-in for Compose UI's NestedScrollDispatcher under the name ScrollDispatcher: lets a scrolling
// child offer its scroll to the nested-scroll parent (the connection of the enclosing
// nestedScroll node, set when the node attaches).
package unnamed;

public class ScrollDispatcher {
    public ScrollConnection parent;

    public long dispatchPreScroll(long available, int source) {
        return parent == null ? 0L : parent.onPreScroll(available, source);
    }

    public long dispatchPostScroll(long consumed, long available, int source) {
        return parent == null ? 0L : parent.onPostScroll(consumed, available, source);
    }
}
