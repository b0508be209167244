// Stand-in for kotlinx.coroutines' platform exception handlers: the CoroutineExceptionHandler
// services found on the class path.
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineExceptionHandlers {
    @JvmField
    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}
