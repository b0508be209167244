package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Maps a CFF string id (SID) to its string: ids below 391 name the standard strings, higher ids
 * index the font's String INDEX (id - 391). An id outside both gives ".notdef".
 */
public final class StandardStrings {
    private final List strings;

    public StandardStrings(List strings) {
        this.strings = strings;
    }

    public Object invoke(Object sid) {
        int id = ((Number) sid).intValue();
        if (id >= 0 && id < CffFont.STANDARD_STRINGS.length) {
            return CffFont.STANDARD_STRINGS[id];
        }
        int index = id - CffFont.STANDARD_STRINGS.length;
        if (index >= 0 && index < strings.size()) {
            return new String((byte[]) strings.get(index), StandardCharsets.ISO_8859_1);
        }
        return ".notdef";
    }
}
