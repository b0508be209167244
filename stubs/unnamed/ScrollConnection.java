// Stand-in for Compose UI's NestedScrollConnection under the name ScrollConnection: what a parent
// takes of a child's scroll (packed offsets, px) before and after the child scrolls; by default
// nothing.
package unnamed;

public interface ScrollConnection {
    default long onPreScroll(long available, int source) {
        return 0L;
    }

    default long onPostScroll(long consumed, long available, int source) {
        return 0L;
    }
}
