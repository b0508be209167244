package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext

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
