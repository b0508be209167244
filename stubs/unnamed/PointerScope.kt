// Stand-in for Compose UI's AwaitPointerEventScope under the name PointerScope: inside a pointer
// input block, awaits the pointer events of its node pass by pass (see SuspendPointerNode).
package unnamed

interface PointerScope {
    /** The coordinator of the node the events are for (its size as packed ints). */
    val node: NodeCoordinator

    /** The current event (the last one received). */
    val currentEvent: PointerEventBatch

    /** Suspends until the next event reaches this node in pass. */
    suspend fun awaitEvent(pass: PointerPass = PointerPass.Main): PointerEventBatch

    /** How far (px, packed floats) around the node a pointer still counts as inside. */
    fun extendedTouchPadding(): Long = 0L

    /** Runs block, throwing PointerTimeoutException if it has not finished after timeMillis. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerScope.() -> T): T

    /** Waits for a pointer to go down (not consumed) and gives that change. */
    suspend fun awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerPass = PointerPass.Main): PointerChange {
        while (true) {
            val event = awaitEvent(pass)
            val all = event.changes.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() }
            if (event.changes.isNotEmpty() && all) {
                return event.changes[0]
            }
        }
    }

    /** Waits until no pointer is pressed (returns at once if none is). */
    suspend fun awaitAllPointersUp(pass: PointerPass = PointerPass.Final) {
        if (currentEvent.changes.none { it.pressed }) return
        do {
            val event = awaitEvent(pass)
        } while (event.changes.any { it.pressed })
    }
}

/** Thrown when a PointerScope.withTimeout block runs out of time. */
class PointerTimeoutException(time: Long) : java.util.concurrent.CancellationException("Timed out waiting for $time ms")
