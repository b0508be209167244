// Stand-in for the Compose runtime's source-information map of a slot writer: group index to the
// offset recorded for it.
package unnamed;

import java.util.HashMap;

public final class SourceInfo {
    private final HashMap<Integer, SlotOffset> offsets = new HashMap<>();

    public SlotOffset get(int group) {
        return offsets.get(group);
    }
}
