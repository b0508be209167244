/*
 * Runs one of two DataStore jobs as a suspend lambda, chosen by variant through the constructor
 * used. Variant 0 reads stored data into a ref cell, then records the coordinator's version. If a
 * CorruptionException occurs, it instead takes the version that writeData returns. Variant 1 reads
 * the current state and runs the transform in the given context. It rejects the result if the
 * stored value's hash changed since the read, and writes the new data only when it differs.
 */
package unnamed

class DataStoreUpdate private constructor(
    val variant: Int,
    val store: DataStoreImpl,
    val primary: Any?,
    val secondary: Any?
) : suspend () -> Any? {

    /**
     * Variant 0 keeps the data cell as primary and the version cell as secondary.
     */
    constructor(data: ObjectRefCell, store: DataStoreImpl, version: IntRefCell) : this(0, store, data, version)

    /**
     * Variant 1 keeps the context as primary and the transform as secondary.
     */
    constructor(store: DataStoreImpl, context: CoroutineContextHandle, transform: suspend (Any?) -> Any?) : this(1, store, context, transform)

    override suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                val data = primary as ObjectRefCell
                val version = secondary as IntRefCell
                try {
                    data.element = (store.storage.value as PreferencesFileStorage).readScope(DataStoreReadBlock(3, null))
                    version.element = (store.coordinator().getVersion() as Number).toInt()
                } catch (e: CorruptionException) {
                    // Falls back to writing the data read so far
                    version.element = (store.writeData(data.element, true) as Number).toInt()
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val transform = secondary as suspend (Any?) -> Any?
                val current = store.readState(true) as DataStoreState
                val newData = kotlinx.coroutines.withContext(primary as CoroutineContextHandle, DataStoreTransformBlock(transform, current, null, 20))

                val value = current.value
                // current.hashCode holds the hash taken at read time, with null hashing as 0, so a change
                // means the value was mutated in place.
                if ((value?.hashCode() ?: 0) == current.hashCode) {
                    // Equal data skips the write, but newData is still returned.
                    if (value != newData) {
                        store.writeData(newData, true)
                    }
                    return newData
                }
                error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            }
        }
    }
}
