// Stand-in for Compose foundation's LazyLayoutSemanticState under the name SemanticsStateSpec: the
// scroll position a lazy layout reports to accessibility, and scrolling to an item.
package unnamed;

public interface SemanticsStateSpec {
    float scrollOffset();

    float maxScrollOffset();

    void scrollToItem(int index);
}
