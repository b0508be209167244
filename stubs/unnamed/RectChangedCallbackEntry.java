// Stand-in for an entry of Compose UI's rect-changed callback registry under its obfuscated name
// RectChangedCallbackEntry: the callback registered for a layout node id by a modifier node. Entries of one id are
// chained through next, oldest first. Disposing the entry takes it out of its registry's chain.
package unnamed;

public final class RectChangedCallbackEntry implements Disposable {
    public final ThrottledCallbacks registry;
    public final int id;
    public final NodeBase node;
    public final KeyFunction callback;
    /** The next entry registered for the same id, or null. */
    public RectChangedCallbackEntry next;

    public RectChangedCallbackEntry(ThrottledCallbacks registry, int id, NodeBase node, KeyFunction callback) {
        this.registry = registry;
        this.id = id;
        this.node = node;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        RectChangedCallbackEntry first = (RectChangedCallbackEntry) registry.rectChangedMap.get(id);
        if (first == this) {
            registry.rectChangedMap.set(id, next);
            return;
        }
        for (RectChangedCallbackEntry entry = first; entry != null; entry = entry.next) {
            if (entry.next == this) {
                entry.next = next;
                return;
            }
        }
    }
}
