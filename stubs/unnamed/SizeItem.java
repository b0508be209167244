// Stand-in for Compose foundation's GridItemSpan boxed under the name SizeItem: how many slots of
// a lazy grid line one item takes (the span, packed as a long).
package unnamed;

public final class SizeItem {
    public final long span;

    public SizeItem(long span) {
        this.span = span;
    }
}
