// Stand-in for Compose material3's DraggableAnchors as a map: the sheet values that are anchors.
package unnamed;

import java.util.Map;

public final class SheetAnchors {
    public final Map<SheetValue, Boolean> entries;

    public SheetAnchors(Map<SheetValue, Boolean> entries) {
        this.entries = entries;
    }
}
