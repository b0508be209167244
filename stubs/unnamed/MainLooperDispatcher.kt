// The main dispatcher: runs blocks on Android's main looper (posted to its Handler, or at once when
// already on the main thread and immediate). For the app's UI-side coroutines (kotlinx's
// Dispatchers.Main needs kotlinx-coroutines-android, which is not on the class path).
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class MainLooperDispatcher private constructor(private val immediateMode: Boolean) : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** The variant that runs at once when called on the main thread. */
    val immediate: MainLooperDispatcher
        get() = if (immediateMode) this else IMMEDIATE

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !immediateMode || Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = if (immediateMode) "MainLooperDispatcher.immediate" else "MainLooperDispatcher"

    companion object {
        @JvmField
        val MAIN = MainLooperDispatcher(false)

        @JvmField
        val IMMEDIATE = MainLooperDispatcher(true)
    }
}
