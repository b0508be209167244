package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 and 1 hold a flow in upstream1 and a function in conversion;
// mode 2 holds the predicate in upstream1 and the source flow in conversion.
class ChainedFlow(
    val mode: Int,
    val conversion: Any?,
    val upstream1: Any?,
) : Flow<Any?>
{
    constructor(upstream1: Flow<Any?>, conversion: suspend (Any?) -> Any?) : this(1, conversion, upstream1)

    override suspend fun collect(collector: FlowCollector<Any?>)
    {
        when (mode)
        {
            0 ->
            {
                // Runs the start action on a checked collector, then collects the upstream flow.
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try
                {
                    (conversion as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                }
                finally
                {
                    // This runs in finally, so the checked collector is released even when the
                    // start action throws.
                    safeCollector.releaseIntercepted()
                }
                (upstream1 as Flow<Any?>).collect(collector)
            }
            1 ->
            {
                // A fresh state for each collect call keeps repeated collections independent.
                val state = SharedRef()
                (upstream1 as Flow<Any?>)
                    .collect(ForwardingCollector(state, collector, conversion as suspend (Any?) -> Any?, 1))
            }
            else ->
            {
                // The source must be a ChainedFlow, or the cast fails.
                val source = conversion as ChainedFlow
                val whileCollector = WhileCollector(1, upstream1 as suspend FlowCollector<Any?>.(Any?) -> Boolean, collector)
                try
                {
                    source.collect(whileCollector)
                }
                catch (e: AbortFlowSignal)
                {
                    // Only the abort raised by this collector ends collection quietly.
                    if (e.owner !== whileCollector)
                    {
                        // Aborts owned by other collectors, such as nested ones, propagate.
                        throw e
                    }
                    // This rethrows cancellation if the coroutine was cancelled, so a quiet abort
                    // never hides it.
                    coroutineContext.ensureActive()
                }
            }
        }
    }
}
