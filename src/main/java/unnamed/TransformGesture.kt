package unnamed

import kotlin.math.abs
import kotlin.math.hypot
import kotlinx.coroutines.currentCoroutineContext

/**
 * The pinch zoom and pan of a reader page, joined from the first commit's zoomable pieces: the
 * page's zoom state (PlayerState) is a node of the page's modifier chain (ZoomableElement), so its
 * steps are launched while it is attached (FunctionAdapter's zoom tag, ScrollJob).
 */
class ZoomableElement(@JvmField val state: PlayerState) : DisappearingItemsBase() {
    override fun create(): NodeBase = state

    override fun update(node: ModifierChainNode) {
    }

    override fun equals(other: Any?): Boolean = other is ZoomableElement && other.state === state

    override fun hashCode(): Int = System.identityHashCode(state)
}

/**
 * Turns the pointers of each gesture (eachGesture) into steps of (centroid, pan, zoom) once they
 * have moved past the touch slop (two pointers pinch, one pans), as Compose's transform gestures
 * do. A step is taken only when ZoomVisibilityAction (kind 1) says so, which leaves a pan at
 * scale 1 or against the page's edge to the list or pager; a taken step goes to FunctionAdapter's
 * zoom tag (ScrollJob on the state) and its changes are consumed. A ctrl + wheel step zooms at the
 * pointer (scrollZoomGesture, ZoomVisibilityAction kind 0).
 */
fun transformGesture(state: PlayerState): suspend PointerScope.() -> Unit = {
    val canConsume = ZoomVisibilityAction(state, 1)
    val onGesture = FunctionAdapter(3, state)
    eachGesture(currentCoroutineContext()) {
        awaitFirstDown(false)
        // Each gesture is judged anew.
        state.cachedResult = null
        var zoom = 1.0f
        var pan = 0L
        var pastSlop = false
        do {
            val event = awaitEvent(PointerPass.Main)
            val canceled = event.changes.any { it.isConsumed() }
            val moving = event.changes.filter { it.pressed && it.previousPressed }
            if (!canceled && moving.isNotEmpty()) {
                val centroid = centroid(moving) { it.position }
                val previous = centroid(moving) { it.previousPosition }
                val previousSize = spread(moving, previous) { it.previousPosition }
                val zoomChange = if (moving.size > 1 && previousSize > 0.0f) spread(moving, centroid) { it.position } / previousSize else 1.0f
                val panChange = PackedOffset.minus(centroid, previous)
                if (!pastSlop) {
                    // Two or more fingers are a pinch: their moves are not left to a list or pager.
                    if (moving.size > 1) {
                        moving.forEach { it.consume() }
                    }
                    zoom *= zoomChange
                    pan = PackedOffset.plus(pan, panChange)
                    pastSlop = abs(1.0f - zoom) * previousSize > TOUCH_SLOP || hypot(PackedOffset.getX(pan), PackedOffset.getY(pan)) > TOUCH_SLOP
                }
                if (pastSlop && (zoomChange != 1.0f || panChange != 0L)) {
                    state.zoomLimits.viewportWidth = (node.size shr 32).toInt()
                    state.zoomLimits.viewportHeight = node.size.toInt()
                    if (canConsume.invoke(PointValue(panChange), zoomChange) == true) {
                        onGesture.invoke(PointValue(previous), PointValue(panChange), zoomChange, event.changes[0].uptimeMillis)
                        moving.forEach { if (it.positionChange() != 0L) it.consume() }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }(this)
}

/** The ctrl + wheel zoom of the page (scrollZoomGesture over ZoomVisibilityAction kind 0). */
fun wheelZoomGesture(state: PlayerState): suspend PointerScope.() -> Unit =
    scrollZoomGesture({ it.isCtrlPressed() }, { zoom, position -> ZoomVisibilityAction(state, 0).invoke(zoom, PointValue(position)) })

private const val TOUCH_SLOP = 8.0f

private inline fun centroid(changes: List<PointerChange>, position: (PointerChange) -> Long): Long {
    var x = 0.0f
    var y = 0.0f
    for (change in changes) {
        x += PackedOffset.getX(position(change))
        y += PackedOffset.getY(position(change))
    }
    return PackedOffset.pack(x / changes.size, y / changes.size)
}

/** The mean distance of the pointers from centre. */
private inline fun spread(changes: List<PointerChange>, centre: Long, position: (PointerChange) -> Long): Float {
    var sum = 0.0f
    for (change in changes) {
        sum += hypot(PackedOffset.getX(position(change)) - PackedOffset.getX(centre), PackedOffset.getY(position(change)) - PackedOffset.getY(centre))
    }
    return sum / changes.size
}
