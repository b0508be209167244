package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The split-pages tooltip's ticker, run as a LaunchedEffect block (receiver scope, continuation):
 * every 1.5 s it turns the page state between the first page (0) and the second (1), until the
 * effect leaves the composition.
 */
class PageTicker(@JvmField val pageState: PageState, completion: KotlinContinuation?, @JvmField val kind: Int) : ClickHandler {
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Any?>
        val block: suspend () -> Any? = { tick() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun tick() {
        while (true) {
            delay(1500L)
            pageState.setCurrent(1 - pageState.current())
        }
    }
}
