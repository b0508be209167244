// Stand-in for Compose foundation's LazyLayoutMeasureScope under the name SlotProvider: the
// measurables (SlotItem) that item index composes to.
package unnamed;

import java.util.List;

public interface SlotProvider {
    List getItems(int index);
}
