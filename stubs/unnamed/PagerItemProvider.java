// Stand-in for Compose foundation's PagerLazyLayoutItemProvider: the pager's pages (content,
// keys, count) for the state; item composes one page with the page content.
package unnamed;

public class PagerItemProvider {
    /** PagerLayoutIntervalContent: the page content, the key lambda (null: a page's key is its index) and the page count. */
    public static final class Content {
        public final PageContent pageContent;
        public final SpecHolder key;
        public final int pageCount;

        public Content(PageContent pageContent, SpecHolder key, int pageCount) {
            this.pageContent = pageContent;
            this.key = key;
            this.pageCount = pageCount;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Content && ((Content) other).pageContent == pageContent && ((Content) other).key == key
                    && ((Content) other).pageCount == pageCount;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(pageContent) * 31 + pageCount;
        }
    }

    public final PageState state;
    public final Content content;

    public PagerItemProvider(PageState state, Content content) {
        this.state = state;
        this.content = content;
    }

    public int getItemCount() {
        return content.pageCount;
    }

    public Object getKey(int index) {
        return content.key != null ? content.key.key(index) : index;
    }

    /** Composes page index. */
    public void item(int index, Composer composer) {
        if (content.pageContent != null) {
            content.pageContent.composePage(index, composer);
        }
    }
}
