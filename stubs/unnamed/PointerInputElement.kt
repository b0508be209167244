// Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput(key) { ... }): its node
// runs block on the node's pointer events; a new key or block restarts it.
package unnamed

class PointerInputElement(val key: Any?, val block: suspend PointerScope.() -> Unit) : DisappearingItemsBase() {
    override fun create(): NodeBase = SuspendPointerNode(block)

    override fun update(node: ModifierChainNode) {
        val n = node as SuspendPointerNode
        n.onCancelPointerInput()
        n.block = block
    }

    override fun equals(other: Any?): Boolean =
        other is PointerInputElement && other.key == key && other.block === block

    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + block.hashCode()
}
