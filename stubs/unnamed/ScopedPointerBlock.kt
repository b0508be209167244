// Stand-in for the suspend lambda passed to awaitPointerEventScope under the name
// ScopedPointerBlock: block is the compiled suspend function (scope, continuation).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScopedPointerBlock(
    @JvmField val context: CoroutineContext,
    @JvmField val block: BinaryFunction,
    @JvmField val completion: Any?,
    @JvmField val arity: Int,
) {
    suspend fun run(scope: PointerScope): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(scope, continuation) }
}
