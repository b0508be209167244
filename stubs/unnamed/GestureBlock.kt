// Stand-in for the per-gesture bodies of Compose foundation's gesture detectors under the name
// GestureBlock, picked by kind, run once per gesture by forEachGesture (awaitEachGesture):
// 0 detectTapGestures: the first down calls onPress, its release inside calls onTap, and the
//   press scope records release or cancellation;
// 2 detectDragGestures: the first down calls onDragStart with its position, each move of that
//   pointer is consumed and given to onDrag (change, delta), and its release calls onDragEnd.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class GestureBlock(
    @JvmField val scope: CoroutineScope?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val completion: Any?,
    @JvmField val kind: Int
) {
    constructor(scope: CoroutineScope?, onTap: TapHandler?, onPress: PressInteraction?, pressScope: PressGestureScope?, completion: Any?) :
        this(scope, onTap, onPress, pressScope, null, completion, 0)

    private suspend fun runGesture(pointerInput: PointerInputScope) {
        pointerInput.awaitPointerEventScope(
            ScopedPointerBlock(
                currentCoroutineContext(),
                BinaryFunction { pointerScope, frame -> callSuspending(frame as Continuation<*>?) { gesture(pointerScope as PointerScope) } },
                null,
                2
            )
        )
    }

    private suspend fun gesture(pointerScope: PointerScope): Any? {
        if (kind == 0) {
            val onTap = first as TapHandler?
            val onPress = second as PressInteraction?
            val pressScope = third as PressGestureScope?
            val down = pointerScope.awaitFirstDown()
            down.consume()
            pressScope?.reset()
            onPress?.onPress(down.position)
            while (true) {
                val event = pointerScope.awaitEvent()
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change == null || change.isConsumed()) {
                    pressScope?.cancel()
                    return Unit
                }
                if (change.changedToUp()) {
                    change.consume()
                    pressScope?.release()
                    onTap?.onTap(change.position)
                    return Unit
                }
            }
        } else {
            val onDragStart = second
            val onDrag = third
            val onDragEnd = fourth
            val down = pointerScope.awaitFirstDown(false)
            if (onDragStart != null) Functions.invoke1(onDragStart, down.position)
            while (true) {
                val event = pointerScope.awaitEvent()
                val change = event.changes.firstOrNull { it.id == down.id } ?: return Unit
                if (!change.pressed) {
                    if (onDragEnd != null) Functions.invoke1(onDragEnd, change.position)
                    return Unit
                }
                val delta = change.positionChange()
                if (delta != 0L) {
                    change.consume()
                    if (onDrag != null) Functions.invoke2(onDrag, change, delta)
                }
            }
        }
    }

    companion object {
        /** Runs the block once per gesture until the caller is cancelled (continuation last). */
        @JvmStatic
        fun forEachGesture(scope: PointerInputScope?, block: GestureBlock, continuation: Any?): Any? =
            callSuspending(continuation as Continuation<*>?) {
                while (currentCoroutineContext().isActive) {
                    block.runGesture(scope!!)
                }
                Unit
            }
    }
}
