// Stand-in for kotlinx.coroutines' builders (BuildersKt) under the short name the code calls:
// I is withContext.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineBuildersKt {
    @JvmStatic
    suspend fun <T> I(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** launch(scope, context, block) with its defaults mask (A): a null context is the empty one. */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, block: Any, defaults: Int): kotlinx.coroutines.Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)
    }
}
