package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.currentCoroutineContext

/**
 * The drag gesture of the snippet crop overlay. A press decides what the drag does: on a corner's
 * handle it moves that corner (dragCurrent: its DragDirection), inside the box it moves the box
 * (dragging), elsewhere it spans a new box from the press (dragStart). Each move of the pressed
 * pointer is handed to ScreenContentLambda's default case, which changes the box (selection) so;
 * lifting the pointer ends the drag (the box stays, its edges in order).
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
        // (Tags past 6 run ScreenContentLambda's default case.)
        val drag = ScreenContentLambda(selection, dragCurrent, dragging, dragStart, 7)
        while (true) {
            val down = awaitFirstDown()
            press(down.position)
            down.consume()
            while (true) {
                val change = awaitEvent(PointerPass.Main).changes.firstOrNull { it.id == down.id } ?: break
                change.consume()
                if (!change.pressed) {
                    break
                }
                drag.invoke(change, PointValue(PackedOffset.minus(change.position, change.previousPosition)))
            }
            dragCurrent.value = null
            dragging.value = false
            // A corner dragged past the opposite one leaves the box inside out: its edges are put in order.
            (selection.value as Placement?)?.let { selection.value = Placement(min(it.left, it.right), min(it.top, it.bottom), max(it.left, it.right), max(it.top, it.bottom)) }
        }
    }

    private fun press(position: Long) {
        val box = selection.value as Placement?
        val corner = box?.let { corner(it, PackedOffset.getX(position), PackedOffset.getY(position)) }
        dragStart.value = PointValue(position)
        dragCurrent.value = corner
        dragging.value = corner == null && box != null && box.contains(position)
    }

    /** The corner of box whose handle (ActionHandler draws it HANDLE px each way around the corner) holds x, y, or null. */
    private fun corner(box: Placement, x: Float, y: Float): DragDirection? {
        val on = { cornerX: Float, cornerY: Float -> abs(x - cornerX) <= HANDLE && abs(y - cornerY) <= HANDLE }
        return when {
            on(box.left, box.top) -> DragDirection.TopLeft
            on(box.right, box.top) -> DragDirection.TopRight
            on(box.left, box.bottom) -> DragDirection.BottomLeft
            on(box.right, box.bottom) -> DragDirection.BottomRight
            else -> null
        }
    }

    private companion object {
        const val HANDLE = 15f
    }
}

/**
 * The PDF page's text selection gesture (on the page view, around its text layer): a press held
 * for the long-press time (awaitPressResult) starts a selection at the press in the page's text
 * layer (LinesContentLambda), moves of that pointer then extend it and its release copies the
 * text; a tap clears it. Plain drags and taps are left to the list, the pager, links and bars.
 */
@JvmField
val PAGE_TEXT_SELECTION = PointerInputElement("pageTextSelection") {
    eachGesture(currentCoroutineContext()) {
        val down = awaitFirstDown(false)
        val press = awaitPressResult(PointerPass.Main, android.view.ViewConfiguration.getLongPressTimeout().toLong())
        val layer = textLayer(node.layoutNode) ?: return@eachGesture
        val text = layer.element.handler as LinesContentLambda
        // Positions are handed to the layer in its own coordinates.
        val coordinator = layer.coordinator ?: layer.layoutNode.innerCoordinator
        val origin = PackedOffset.minus(coordinator.positionInRoot(), node.positionInRoot())
        val size = coordinator.size
        // A zoomed page (PageZoom: pinch, double tap) is drawn through its layers, each moved and scaled about its
        // origin: positions are taken back through them, the outermost first.
        val layers = node.layoutNode.nodesOf(GraphicsLayerElement.Node::class.java)
        val toLayer = { position: Long ->
            var x = PackedOffset.getX(position)
            var y = PackedOffset.getY(position)
            for (layer in layers) {
                val e = layer.element
                val layerSize = (layer.coordinator ?: node.layoutNode.innerCoordinator).size
                val px = PackedOffset.getX(e.transformOrigin) * (layerSize shr 32).toInt()
                val py = PackedOffset.getY(e.transformOrigin) * layerSize.toInt()
                x = px + (x - e.translationX - px) / e.scaleX
                y = py + (y - e.translationY - py) / e.scaleY
            }
            PackedOffset.minus(PackedOffset.pack(x, y), origin)
        }
        if (press is PressReleased) {
            text.onRelease(toLayer(press.change.position), size)
        } else if (press == DeepPress) {
            text.onLongPress(toLayer(down.position), size)
            while (true) {
                // Taken in the initial pass, before the links, list, pager and bars below see it.
                val change = awaitEvent(PointerPass.Initial).changes.firstOrNull { it.id == down.id } ?: break
                change.consume()
                if (!change.pressed) {
                    text.onRelease(toLayer(change.position), size)
                    break
                }
                text.onMove(toLayer(change.position), size)
            }
        }
    }(this)
}

/** The touch node of the text layer under node (LinesContentLambda's), or null while the text has not loaded. */
private fun textLayer(node: LayoutNode): PageTouchElement.Node? {
    node.nodesOf(PageTouchElement.Node::class.java).firstOrNull { it.element.handler is LinesContentLambda }?.let { return it }
    for (child in node.children) {
        textLayer(child)?.let { return it }
    }
    return null
}
