package unnamed;

import java.util.List;

/** One outline (bookmark) entry: its title, /Dest or /A action, and its children. */
public final class OutlineItem {
    public final String title;
    public final PdfObject destination;
    public final ReadOnlyObjectMap action;
    public final List children;

    public OutlineItem(String title, PdfObject destination, ReadOnlyObjectMap action, List children) {
        this.title = title;
        this.destination = destination;
        this.action = action;
        this.children = children;
    }

    @Override
    public String toString() {
        return "OutlineItem(title=" + title + ", destination=" + destination + ", children=" + children + ")";
    }
}
