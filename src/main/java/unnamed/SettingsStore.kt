package unnamed

import android.content.Context
import java.io.File
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's settings, kept in a preferences DataStore file (files/datastore/settings.preferences_pb)
 * so they last across starts. One store per file in the process.
 */
class SettingsStore private constructor() {
    companion object {
        @JvmField val COMPANION: Any = this

        private val stores = HashMap<String, DataStoreImpl>()

        @JvmStatic
        fun store(context: Context): DataStoreImpl {
            val file = File(File(context.applicationContext.filesDir, "datastore"), "settings.preferences_pb")
            synchronized(stores) {
                return stores.getOrPut(file.absolutePath) { DataStoreImpl(file) }
            }
        }

        /** Forgets the open stores, as a new process would (the files stay). */
        @JvmStatic
        fun closeAll() {
            synchronized(stores) { stores.clear() }
        }

        @JvmStatic
        fun settingsFlow(context: Context): Flow<ReaderSettings> = store(context).data.map { ReaderSettings.from(it as Map<*, *>) }

        /** Stores value under key (ReaderSettings' keys; an enum by its name); null removes the key. */
        @JvmStatic
        suspend fun update(context: Context, key: String, value: Any?) {
            val stored = if (value is Enum<*>) value.name else value
            store(context).updateData { current ->
                val values = LinkedHashMap(current as Map<*, *>)
                if (stored == null) values.remove(key) else values[key] = stored
                Collections.unmodifiableMap(values)
            }
        }
    }
}
