// Stand-in for Compose UI's ModifierLocalManager under the name Updater: the providers inserted
// or removed since the last pass (layout nodes or cell nodes, paired by index with their keys);
// a pass refreshes the consumers below each that read the key.
package unnamed;

public class Updater {
    public boolean scheduled;
    public MutableVector layoutNodes;
    public MutableVector layoutNodeSlots;
    public MutableVector cells;
    public MutableVector cellSlots;
    /** Where a DAO is named Updater (the ComicPage DAO, ActionDispatcher case 14): its update adapter. */
    public EntityUpdateAdapter updateAdapter;

    /** Refreshes the nodes inside node (toward the inner end of its chain) that read key. */
    public static void invalidate(NodeBase node, SlotStack key) {
        for (NodeBase n = node.child; n != null; n = n.child) {
            if (n instanceof Cell && n.isAttached && ((Cell) n).readKeys.contains(key)) {
                ((Cell) n).refresh();
            }
        }
    }
}
