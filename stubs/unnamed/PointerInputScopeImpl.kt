// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl (its PointerInputScope) under the
// name PointerInputScopeImpl: runs each awaitPointerEventScope block on the node's pointer scope.
package unnamed

class PointerInputScopeImpl(@JvmField val pointerScope: PointerScope) : PointerInputScope {
    override suspend fun awaitPointerEventScope(block: ScopedPointerBlock): Any? = block.run(pointerScope)
}
