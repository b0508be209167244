// Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException: attached as suppressed to
// an unhandled coroutine exception so that the report names the coroutine's context.
package unnamed

import kotlin.coroutines.CoroutineContext

class DiagnosticContextException(private val context: CoroutineContext) : RuntimeException() {
    override val message: String
        get() = context.toString()

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
