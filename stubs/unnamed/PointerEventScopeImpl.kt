// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine
// (an AwaitPointerEventScope) under the name PointerEventScopeImpl: it awaits events through the
// pointer scope it wraps (pointerHandler).
package unnamed

class PointerEventScopeImpl(@JvmField val pointerHandler: PointerScope) {
    suspend fun awaitPointerEvent(pass: PointerPass): PointerEventBatch = pointerHandler.awaitEvent(pass)
}
