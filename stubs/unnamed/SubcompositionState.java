// Stand-in for Compose UI's LayoutNodeSubcompositionsState (SubcomposeLayout's state): the slots of
// a subcompose layout's root, kept by slot id in order of use. Each slot's handle disposes its
// composition and removes its node from the root.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SubcompositionState {
    public final LayoutNode root;
    /** Slots used in this measure pass, by index; slots from currentIndex on are stale. */
    public int currentIndex;
    public int postLookaheadIndex;
    public final MutableVector postLookaheadSlotIds = new MutableVector();
    public final SlotHandleMap postLookaheadHandles = new SlotHandleMap();
    /** Slot ids whose content may be reused by another slot id. */
    public final Set<Object> reusableIds = new HashSet<>();
    /** Slot id to its node under root, in the root's child order. */
    public final Map<Object, LayoutNode> slotNodes = new LinkedHashMap<>();
    /** Slot id to the disposer of its composition (a SlotHandle), if any. */
    public final Map<Object, SlotHandle> compositions = new LinkedHashMap<>();

    public SubcompositionState(LayoutNode root) {
        this.root = root;
    }

    /** Disposes every slot whose node sits at startIndex or later among the root's children. */
    public void disposeFrom(int startIndex) {
        ArrayList<Object> ids = new ArrayList<>(slotNodes.keySet());
        for (Object id : ids) {
            LayoutNode node = slotNodes.get(id);
            int index = root.children.indexOf(node);
            if (index >= startIndex) {
                SlotHandle composition = compositions.remove(id);
                if (composition != null) {
                    composition.dispose();
                }
                slotNodes.remove(id);
                reusableIds.remove(id);
                if (index >= 0) {
                    root.removeAt(index, 1);
                }
            }
        }
    }
}
