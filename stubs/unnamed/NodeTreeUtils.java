// Holder of static helpers under the name NodeTreeUtils; readOutline is the app's own PDF outline reader.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NodeTreeUtils {
    private NodeTreeUtils() {
    }

    /**
     * Reads the outline items from first along /Next, each with its /First children, in order.
     * An item met twice (a loop) ends its list; nesting stops at 64 levels.
     */
    public static List readOutline(PdfObject first, PageTreeLoader document, int depth, HashSet visited) {
        ArrayList items = new ArrayList();
        PdfObject current = first;
        while (current != null && depth < 64) {
            if (current instanceof PdfReference) {
                if (!visited.add(((PdfReference) current).objectNumber)) {
                    break;
                }
                current = document.resolveReference((PdfReference) current);
            }
            if (!(current instanceof ReadOnlyObjectMap)) {
                break;
            }
            ReadOnlyObjectMap item = (ReadOnlyObjectMap) current;
            PdfObject titleObject = item.get("Title") instanceof PdfReference
                ? document.resolveReference((PdfReference) item.get("Title")) : (PdfObject) item.get("Title");
            String title = titleObject instanceof PdfString ? ((PdfString) titleObject).getText() : "";
            PdfObject dest = (PdfObject) item.get("Dest");
            if (dest instanceof PdfReference) {
                dest = document.resolveReference((PdfReference) dest);
            }
            ReadOnlyObjectMap action = item.getMapValue("A", document);
            PdfObject firstChild = (PdfObject) item.get("First");
            List children = firstChild != null ? readOutline(firstChild, document, depth + 1, visited) : new ArrayList();
            items.add(new OutlineItem(title, dest, action, children));
            current = (PdfObject) item.get("Next");
        }
        return items;
    }
}
