// Stand-in for an epublib-style Spine: the reading order of the book's resources, and the NCX
// resource that holds the table of contents.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BookSpine {
    public List<Resource> items = new ArrayList<>();
    public Resource toc;

    public BookSpine() {
    }
}
