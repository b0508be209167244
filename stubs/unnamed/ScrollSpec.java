// Stand-in for Compose UI's SuspendPointerInputElement under the name ScrollSpec(key1, key2, key3,
// handler, mask): a modifier element whose node runs handler on the node's pointer events; new
// keys or a new handler restart it.
package unnamed;

import java.util.Objects;

public final class ScrollSpec extends DisappearingItemsBase {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final ScrollCallbackWrapper handler;

    public ScrollSpec(Object key1, Object key2, Object[] keys, ScrollCallbackWrapper handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public NodeBase create() {
        return new SuspendPointerNode((kotlin.jvm.functions.Function2) handler);
    }

    @Override
    public void update(ModifierChainNode node) {
        SuspendPointerNode n = (SuspendPointerNode) node;
        n.onCancelPointerInput();
        n.setBlock((kotlin.jvm.functions.Function2) handler);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScrollSpec)) {
            return false;
        }
        ScrollSpec o = (ScrollSpec) other;
        return Objects.equals(key1, o.key1) && Objects.equals(key2, o.key2) && java.util.Arrays.equals(keys, o.keys)
                && o.handler.handler == handler.handler;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(key1) * 31 + Objects.hashCode(key2)) * 31 + java.util.Arrays.hashCode(keys);
    }
}
