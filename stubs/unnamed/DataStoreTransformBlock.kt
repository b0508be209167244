// Stand-in for the block DataStore's updateData runs on its context (variant 20): the caller's
// transform applied to the current value.
package unnamed

import kotlinx.coroutines.CoroutineScope

class DataStoreTransformBlock(
    private val transform: suspend (Any?) -> Any?,
    private val current: DataStoreState,
    @Suppress("unused") private val unused: Any?,
    @Suppress("unused") private val variant: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = transform(current.value)
}
