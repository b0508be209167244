// Stand-in for kotlinx.coroutines' builders (BuildersKt): launch with its defaults mask.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CoroutineBuildersKt {
    /** launch(scope, context, block) with its defaults mask: a null context is the empty one. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, defaults: Int): kotlinx.coroutines.Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)
    }
}
