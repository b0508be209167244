package unnamed;

import java.util.Map;

/** Named destinations: the catalog's /Dests dictionary and the /Names /Dests name tree. */
public final class Destinations {
    public final Map dests;
    public final Map named;

    public Destinations(Map dests, Map named) {
        this.dests = dests;
        this.named = named;
    }

    /** The destination under name: the name tree first, then /Dests (null when none). */
    public final PdfObject get(String name) {
        Object value = this.named.get(name);
        if (value == null) {
            value = this.dests.get(name);
        }
        return (PdfObject) value;
    }
}
