// Stand-in for Compose material3's SheetState under the name SheetHolder: the anchors the sheet
// has (sheet.state: SheetValue to Boolean) and its current value; expand moves it to Expanded.
package unnamed;

import java.util.EnumMap;

public class SheetHolder {
    /** The sheet's anchors: whether each SheetValue is one of them. */
    public static final class Sheet {
        public final EnumMap<SheetValue, Boolean> state = new EnumMap<>(SheetValue.class);

        public Sheet() {
            for (SheetValue value : SheetValue.values()) {
                state.put(value, Boolean.FALSE);
            }
        }
    }

    public final Sheet sheet = new Sheet();
    public final SnapshotMutableState currentValue;

    public SheetHolder(SheetValue initial) {
        this.currentValue = new SnapshotMutableState(initial);
        sheet.state.put(initial, Boolean.TRUE);
    }

    public void expand() {
        sheet.state.put(SheetValue.Expanded, Boolean.TRUE);
        currentValue.setValue(SheetValue.Expanded);
    }
}
