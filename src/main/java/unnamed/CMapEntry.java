package unnamed;

import java.util.List;

/**
 * A predefined CMap in the built-in table: the name of the CMap it uses (usecmap), or null, and
 * its codespace ranges.
 */
public final class CMapEntry {
    public final String parent;
    public final List ranges;

    public CMapEntry(String parent, List ranges) {
        this.parent = parent;
        this.ranges = ranges;
    }
}
