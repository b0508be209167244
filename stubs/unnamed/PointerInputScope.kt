// Stand-in for Compose UI's PointerInputScope under that name: a pointer input block's receiver,
// which runs event-awaiting blocks (awaitPointerEventScope).
package unnamed

interface PointerInputScope {
    suspend fun awaitPointerEventScope(block: ScopedPointerBlock): Any?
}
