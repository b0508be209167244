package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

// Zooms on scroll events while shouldZoom accepts the event's key modifiers
internal fun scrollZoomGesture(
    shouldZoom: (KeyModifiers) -> Boolean,
    onZoom: (Float, TouchOffset) -> Unit,
): suspend PointerScope.() -> Unit = {
    while (true) {
        // The loop never returns, so this gesture runs until its coroutine is cancelled.
        val event = awaitEvent(PointerPass.Main)
        if (event.type == 6 && shouldZoom(event.modifiers)) {
            val change = event.changes[0]
            // A scroll of y = 1 gives 0.7 and y = -1 gives 1.3; y = -2 would give 1.6 and is
            // clamped to 1.5.
            val zoom = (change.scrollDelta.y * -0.3f + 1.0f).coerceIn(0.66f, 1.5f)
            // A zero scroll delta yields exactly 1.0, so the event is neither reported nor
            // consumed.
            if (zoom != 1.0f) {
                onZoom(zoom, change.position)
                change.consume()
            }
        }
    }
}

// Runs block once per gesture and waits for all pointers to lift between gestures
internal fun eachGesture(
    context: CoroutineContext,
    block: suspend PointerScope.() -> Unit,
): suspend PointerScope.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            awaitAllPointersUp(PointerPass.Final)
        } catch (e: CancellationException) {
            // Only a cancelled outer coroutine ends the loop; otherwise start over
            if (!context.isActive) throw e
            // Pointers still down from the cancelled gesture must lift before block starts a new
            // one.
            awaitAllPointersUp(PointerPass.Final)
        }
    }
}

// Reports the press of the first pointer and its release once that pointer is no longer down
internal fun pressGesture(handler: PressHandler): suspend PointerScope.() -> Unit = {
    val down = awaitFirstDown()
    handler.onPress()
    do {
        // The loop also ends when the first pointer is missing from an event's changes.
        val event = awaitEvent(PointerPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    handler.onRelease()
}

// Yields the values of next until it returns null
internal fun <T : Any> generatedSequence(next: () -> T?): Sequence<T> = sequence {
    while (true) {
        // A null from next ends the sequence; next is called lazily, once per element requested.
        val value = next() ?: break
        yield(value)
    }
}

internal suspend fun PointerScope.awaitPressResult(pass: PointerPass, timeoutMillis: Long): PressResult {
    // Stays PressCancelled unless one of the checks below sets another result.
    var result: PressResult = PressCancelled
    // A press still down when the time runs out is a long press, as a deep press is.
    try {
    withTimeout(timeoutMillis) {
        while (true) {
            val event = awaitEvent(pass)
            // This check runs before the consumption check, so a release whose change was consumed
            // still counts as released.
            if (event.changes.all { it.changedToUp() }) {
                result = PressReleased(event.changes[0])
                break
            }
            if (event.classification == 2) {
                result = DeepPress
                break
            }
            if (event.changes.any { it.isConsumed() || it.isOutOfBounds(node.size, extendedTouchPadding()) }) {
                result = PressCancelled
                break
            }
            // A change consumed in the final pass also cancels the press
            val finalEvent = awaitEvent(PointerPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                result = PressCancelled
                break
            }
        }
    }
    } catch (e: PointerTimeoutException) {
        return DeepPress
    }
    return result
}
