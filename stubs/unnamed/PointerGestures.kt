// Stand-in for Compose foundation's gesture helpers under the names ValueSampler.kt calls:
// awaitFirstDown (awaitFirstPress) and drag(pointerId, onDrag) (trackDrag).
package unnamed

/** awaitFirstDown(requireUnconsumed = false): the change of the first pointer that goes down. */
suspend fun AwaitPointerEventScope.awaitFirstPress(): PointerChange = awaitFirstDown(false)

/**
 * drag(pointerId, onDrag): follows the pointer id while it stays down, calling onDrag with each of
 * its moves; returns true when it went up, false when it was lost (consumed elsewhere or gone).
 */
suspend fun AwaitPointerEventScope.trackDrag(pointerId: Long, onDrag: (PointerChange) -> Unit): Boolean {
    while (true) {
        val event = awaitEvent()
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return false
        if (!change.pressed) {
            return true
        }
        if (change.position != change.previousPosition) {
            onDrag(change)
        }
    }
}
