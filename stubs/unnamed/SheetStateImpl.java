// Stand-in for Compose material3's AnchoredDraggableState behind a sheet: the sheet's current value
// and its anchors (those of the sheet's values that it has).
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class SheetStateImpl {
    public final SheetHolder sheet;
    public final SnapshotMutableState currentValue;

    public SheetStateImpl(SheetHolder sheet) {
        this.sheet = sheet;
        this.currentValue = sheet.currentValue;
    }

    public SheetAnchors getBackingMap() {
        EnumMap<SheetValue, Boolean> anchors = new EnumMap<>(SheetValue.class);
        for (Map.Entry<SheetValue, Boolean> e : sheet.sheet.state.entrySet()) {
            if (e.getValue()) {
                anchors.put(e.getKey(), Boolean.TRUE);
            }
        }
        return new SheetAnchors(anchors);
    }
}
