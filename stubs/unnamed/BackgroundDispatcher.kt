// Stand-in for the app's background dispatcher: it hands every block on to kotlinx.coroutines'
// Dispatchers.IO pool (file and PDF work); instance is the same object.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher : CoroutineDispatcher() {
    @JvmStatic
    val instance: CoroutineDispatcher
        get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun toString(): String = "BackgroundDispatcher"
}
