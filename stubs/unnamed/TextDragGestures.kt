// Stand-in for Compose foundation's text selection gestures that StartupTask.kt calls: the drag
// observer (TextDragObserver), its callback adapters (DragStartCallback, DragStopCallback,
// DragCallback, PressCallback, PressObservation) and the three gesture loops: press observation (DestinationHierarchy.startRoutine starting a
// PressObservation), taps (TapGestureDetector.detectTapGestures) and drags (DragGestureDetector.detectDragGestures).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import kotlin.math.abs

/** Compose foundation's TextDragObserver: positions and amounts are packed offsets. */
interface TextDragObserver {
    fun onDown(point: Long)
    fun onUp()
    fun onStart(startPoint: Long)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

/** onDragStart: the observer starts at the given position. */
class DragStartCallback(private val listener: TextDragObserver, private val kind: Int) : (Long) -> Unit {
    override fun invoke(position: Long) = listener.onStart(position)
}

/** kind 0: onDragEnd (the observer stops); kind 1: onDragCancel (it cancels). */
class DragStopCallback(private val listener: TextDragObserver, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) listener.onStop() else listener.onCancel()
}

/** onDrag(change, dragAmount): the observer drags by the amount (kind 18). */
class DragCallback(private val kind: Int, private val listener: TextDragObserver) : (PointerChange, Long) -> Unit {
    override fun invoke(change: PointerChange, dragAmount: Long) = listener.onDrag(dragAmount)
}

/** A press (kind 2): the observer is told of the down, and of the up once every pointer is up. */
class PressCallback(private val listener: TextDragObserver, private val completion: Any?, private val kind: Int) {
    suspend fun invoke(scope: PointerScope, down: PointerChange) {
        listener.onDown(down.position)
        scope.awaitAllPointersUp()
        listener.onUp()
    }
}

/** Press observation on receiver: each gesture's first down and its end go to the observer. */
class PressObservation(private val receiver: PointerScope, private val listener: TextDragObserver, private val completion: Any?) : suspend () -> Unit, Runnable {
    /**
     * Starts the routine (DestinationHierarchy.startRoutine): it runs until its first wait for a pointer event, and goes on as
     * the events reach the pointer scope.
     */
    override fun run() {
        (this as suspend () -> Unit).startCoroutine(Continuation(kotlin.coroutines.EmptyCoroutineContext) { it.getOrThrow() })
    }

    override suspend fun invoke() {
        while (true) {
            val down = receiver.awaitFirstDown(false)
            PressCallback(listener, null, 2).invoke(receiver, down)
        }
    }
}


object TapGestureDetector {
    /** Taps: every down not yet consumed goes to onPress. */
    suspend fun detectTapGestures(receiver: PointerScope, onPress: PressCallback) {
        while (true) {
            val down = receiver.awaitFirstDown(true)
            onPress.invoke(receiver, down)
        }
    }
}

object DragGestureDetector {
    /** How far (px) a pointer moves before a press becomes a drag. */
    const val TOUCH_SLOP = 8.0f

    /**
     * Drags: after a down, the first move past the touch slop starts a drag (onDragStart at the
     * down position); each later move is reported with its amount; the pointer going up ends the
     * drag, and losing it cancels the drag.
     */
    suspend fun detectDragGestures(receiver: PointerScope, onDragStart: (Long) -> Unit, onDragEnd: () -> Unit, onDragCancel: () -> Unit,
                  onDrag: (PointerChange, Long) -> Unit) {
        while (true) {
            val down = receiver.awaitFirstDown(false)
            var dragging = false
            while (true) {
                val event = receiver.awaitEvent()
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change == null) {
                    if (dragging) onDragCancel()
                    break
                }
                if (!change.pressed) {
                    if (dragging) onDragEnd()
                    break
                }
                val dx = PackedOffset.getX(change.position) - PackedOffset.getX(if (dragging) change.previousPosition else down.position)
                val dy = PackedOffset.getY(change.position) - PackedOffset.getY(if (dragging) change.previousPosition else down.position)
                if (!dragging && abs(dx) + abs(dy) > TOUCH_SLOP) {
                    dragging = true
                    onDragStart(down.position)
                }
                if (dragging) {
                    change.consume()
                    onDrag(change, PackedOffset.pack(dx, dy))
                }
            }
        }
    }
}
