package unnamed

/**
 * Runs [transform] for every received value and passes its result on to [downstream].
 */
class GuardedFlow(
    val downstream: FlowEmitCollector,
    val context: CoroutineContextAlias,
    val ignoreErrors: Boolean,
    val transform: (Any?) -> Any?
) : FlowEmitCollector {
    override suspend fun emit(value: Any?) {
        // ignoreErrors is passed through to FlowValueGuard.guardedTransform, and downstream receives only its result.
        val result = FlowValueGuard.guardedTransform(transform, context, value, ignoreErrors)
        downstream.emit(result)
    }
}
