// Stand-in for the guard GuardedFlow runs each value through (guardedTransform): the
// transform is applied to the value in the given context; with ignoreErrors an exception thrown by
// the transform (not a cancellation) gives the value back unchanged instead of ending the flow.
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

object FlowValueGuard {
    @JvmStatic
    suspend fun guardedTransform(transform: (Any?) -> Any?, context: CoroutineContextAlias, value: Any?, ignoreErrors: Boolean): Any? =
        try {
            withContext(context) { transform(value) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!ignoreErrors) throw e
            value
        }
}
