package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The drag gesture of the snippet crop overlay: a press starts a selection at its position
 * (dragStart, dragging), every move of the pressed pointer updates its other corner (dragCurrent)
 * and the selection rectangle between the two; lifting the pointer ends the drag (the rectangle
 * stays). Positions are kept as PointValue (packed offsets, px).
 */
class SelectionGesture(
    @JvmField val selection: MutableStateRef,
    @JvmField val dragCurrent: MutableStateRef,
    @JvmField val dragging: MutableStateRef,
    @JvmField val dragStart: MutableStateRef,
) : PointerInputEventHandler {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pointerScope: Any?, continuation: Any?): Any? {
        val scope = pointerScope as PointerScope
        val body: suspend () -> Unit = { scope.track() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun PointerScope.track() {
        while (true) {
            val down = awaitFirstDown()
            val start = down.position
            dragStart.value = PointValue(start)
            dragCurrent.value = PointValue(start)
            dragging.value = true
            down.consume()
            while (true) {
                val event = awaitEvent(PointerPass.Main)
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    change.consume()
                    break
                }
                val current = change.position
                dragCurrent.value = PointValue(current)
                selection.value = SelectionRect(PackedOffset.getX(start), PackedOffset.getY(start), PackedOffset.getX(current), PackedOffset.getY(current))
                change.consume()
            }
            dragging.value = false
        }
    }
}
