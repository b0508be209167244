/*
 * Mounts one layout node carrying a pointer-input modifier in a ComposeHostView, drives it with
 * synthetic MotionEvents and records what the press wait reports. host() composes, measures and
 * lays out before it returns, so touches dispatched afterwards reach a node that is already
 * placed. The test relies on the gesture block starting again after each finished press, so
 * results grows by exactly one entry per down/up or down/move sequence.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first commit's press gesture rules (awaitPressResult) on pointer events dispatched by the host view. */
@RunWith(RobolectricTestRunner::class)
class PointerGestureTest {
    /**
     * Measure policy that ignores its measurables and constraints and reports a fixed 100 x 100
     * size, with no alignment lines and an empty placement block.
     */
    private val box = IntrinsicMeasurePolicy { scope, _, _ ->
        (scope as LayoutScope).layout(100, 100, Collections.emptyMap<Any, Any>(), Continuation { Unit }, null)
    }

    private fun host(block: suspend PointerScope.() -> Unit): ComposeHostView {
        val host = ComposeHostView(RuntimeEnvironment.getApplication())
        val modifier = PointerInputElement("gesture", block)
        host.setContent { c: Any?, _: Any? ->
            val composer = c as Composer
            composer.startReusableNode()
            // A new LayoutNode is created only while inserting on first composition; on
            // recomposition the existing node is reused, which keeps the composer's node stack
            // paired with endNode below.
            if (composer.inserting) composer.createNode(LayoutNode.Constructor) else composer.useNode()
            NodeUpdater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, box)
            NodeUpdater.set(ComposeUiNodeCompanion.SetModifier, composer, modifier)
            composer.endNode()
            Unit
        }
        // AT_MOST 200 lets the host wrap its content, and layout then gives it a 200 x 200 box.
        // The points (50, 50) and (60, 60) fall inside the 100 x 100 node; (150, 150) falls
        // outside it.
        host.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        host.layout(0, 0, 200, 200)
        return host
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time equals event time, pointer at (x, y), meta state 0; the event goes back to the
        // pool after dispatch since nothing keeps it.
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun releaseInsideIsReleasedAndDraggingOutCancels() {
        val results = ArrayList<PressResult>()
        val host = host {
            awaitFirstDown()
            // 5000 ms is passed as the timeout; the recorded value is the outcome of the press
            // begun by the down just consumed.
            results.add(awaitPressResult(PointerPass.Main, 5000L))
        }
        touch(host, MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(host, MotionEvent.ACTION_UP, 60f, 60f)
        assertEquals(1, results.size)
        assertTrue(results[0] is PressReleased)
        // The released change carries the up position (60, 60), packed into a single value.
        assertEquals(PackedOffset.pack(60f, 60f), (results[0] as PressReleased).change.position)

        touch(host, MotionEvent.ACTION_DOWN, 50f, 50f)
        // Moving to (150, 150) leaves the 100 x 100 node, so the wait ends as cancelled without
        // any up event.
        touch(host, MotionEvent.ACTION_MOVE, 150f, 150f)
        assertEquals(2, results.size)
        // PressCancelled is compared by identity because it is a single shared object.
        assertTrue(results[1] === PressCancelled)
    }
}
