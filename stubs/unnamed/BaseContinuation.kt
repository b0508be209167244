// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl/ContinuationImpl: the frame of a
// suspend function's state machine. resumeWith runs invokeSuspend and hands the outcome to the
// completion, walking up the frames while they finish; it stops where a frame suspends. Frames get
// the raw result (the value, or a failure box), as Kotlin's own frames do.
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseContinuation(
    @JvmField val completion: Continuation<Any?>?,
    private val frameContext: CoroutineContext?
) : ClassNameSource(), KotlinContinuation, CoroutineStackFrame, Serializable {

    @Suppress("UNCHECKED_CAST")
    constructor(completion: Continuation<*>?) : this(completion as Continuation<Any?>?, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = frameContext ?: EmptyCoroutineContext

    /** One step of the state machine; returns COROUTINE_SUSPENDED or the result. */
    open fun invokeSuspend(result: Any?): Any? = resume(result)

    /** The step under its other name; a frame writes one of the two. */
    open fun resume(result: Any?): Any? =
        throw IllegalStateException("invokeSuspend is not written for " + javaClass.name)

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Any? = result.fold({ it }, { ResultBoxes.failure(it) })
        while (true) {
            val next = current.completion
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === CoroutineSingletons.COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                ResultBoxes.failure(e)
            }
            current.releaseIntercepted()
            if (next is BaseContinuation) {
                current = next
                param = outcome
            } else {
                checkNotNull(next) { "Trying to resume a continuation without completion: $current" }
                val failure = NullChecks.exceptionOrNull(outcome)
                next.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    /** This frame wrapped by the context's interceptor (its dispatcher), made once. */
    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }

    protected open fun releaseIntercepted() {
        val wrapped = intercepted
        if (wrapped != null && wrapped !== this) {
            context[ContinuationInterceptor]?.releaseInterceptedContinuation(wrapped)
        }
        intercepted = this
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun toString(): String = "Continuation at " + javaClass.name
}
