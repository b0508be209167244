// Stand-in for androidx.datastore's DataStoreImpl (single process) over a preferences file: data
// is read once (DataStoreUpdate variant 0), then served from the cached state; updateData runs the
// transform under a lock and writes the file only when the value changed (DataStoreUpdate variant 1).
package unnamed

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DataStoreImpl(file: File) {
    /** The file's version counter (InterProcessCoordinator for one process). */
    class Version {
        @Volatile var value = 0
        fun getVersion(): Any = value
    }

    private class IoContext(context: CoroutineContext) : CoroutineContextHandle, CoroutineContext by context

    @JvmField val storage: kotlin.Lazy<PreferencesFileStorage> = lazy { PreferencesFileStorage(file) }
    private val version = Version()
    private val lock = Mutex()
    private val state = MutableStateFlow<DataStoreState?>(null)
    private val ioContext: CoroutineContextHandle = IoContext(Dispatchers.IO)

    fun coordinator(): Version = version

    /** The current state, read from the file the first time. */
    suspend fun readState(@Suppress("UNUSED_PARAMETER") requireLock: Boolean): DataStoreState = state.value ?: readInitial()

    private suspend fun readInitial(): DataStoreState {
        val data = ObjectRefCell()
        val readVersion = IntRefCell()
        DataStoreUpdate(data, this, readVersion).invoke()
        val value = data.element ?: emptyMap<String, Any>()
        val current = DataStoreState(value, value.hashCode(), readVersion.element)
        state.value = current
        return current
    }

    /** Writes newData to the file; returns the new version. */
    suspend fun writeData(newData: Any?, updateCache: Boolean): Int {
        val value = newData ?: emptyMap<String, Any>()
        withContext(Dispatchers.IO) { storage.value.write(value) }
        version.value = version.value + 1
        if (updateCache) state.value = DataStoreState(value, value.hashCode(), version.value)
        return version.value
    }

    /** The stored value, then every new value after an update. */
    val data: Flow<Any?> = flow {
        if (state.value == null) lock.withLock { if (state.value == null) readInitial() }
        emitAll(state.filterNotNull().map { it.value }.distinctUntilChanged())
    }

    /** Replaces the value with transform(current); returns the value now stored. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = lock.withLock {
        DataStoreUpdate(this, ioContext, transform).invoke()
    }
}
