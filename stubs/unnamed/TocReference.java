// Stand-in for an epublib-style TOCReference: a titled entry of the table of contents pointing at a
// resource (and a fragment in it), with its own entries under it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TocReference {
    public final String title;
    public final Resource resource;
    public final String fragmentId;
    public final List<TocReference> children = new ArrayList<>();

    public TocReference(String title, Resource resource, String fragmentId) {
        this.title = title;
        this.resource = resource;
        this.fragmentId = fragmentId;
    }
}
