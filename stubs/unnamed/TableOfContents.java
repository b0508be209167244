// Stand-in for an epublib-style TableOfContents: the top-level entries in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TableOfContents {
    public final List<TocReference> references = new ArrayList<>();

    public TableOfContents() {
    }

    /** All entries, depth first. */
    public int size() {
        return count(references);
    }

    private static int count(List<TocReference> list) {
        int n = 0;
        for (TocReference ref : list) {
            n += 1 + count(ref.children);
        }
        return n;
    }
}
