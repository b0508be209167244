// Stand-in for kotlinx.coroutines' channel implementations under the names the code builds them by:
// ChannelImpl(capacity) is a BufferedChannel (rendezvous at 0, unlimited at Int.MAX_VALUE, else a
// buffer of that size), DroppingChannel(capacity, overflow) a ConflatedBufferedChannel that drops
// the oldest or latest value when full; both hand on to kotlinx's Channel factory.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class ChannelImpl @JvmOverloads constructor(
    capacity: Int,
    delegate: Channel<Any?> = Channel(capacity),
) : Channel<Any?> by delegate, EventChannel {
    companion object {
        /** A marker object of the channel code. */
        @JvmField
        val SENTINEL: Any = Any()
    }
}

class DroppingChannel(capacity: Int, overflow: OverflowPolicy) :
    ChannelImpl(capacity, Channel(capacity, BufferOverflow.valueOf((overflow as Enum<*>).name)))

/** Stand-in for the Channel interface's companion under the name ChannelDefaults. */
object ChannelDefaults {
    @JvmField
    val COMPANION: ChannelDefaults = this
}

/** Stand-in for Channel.CHANNEL_DEFAULT_CAPACITY under the name ChannelCapacity. */
object ChannelCapacity {
    /** The buffer of a BUFFERED channel: the kotlinx.coroutines.channels.defaultBuffer property, 64 when unset. */
    @JvmField
    val DEFAULT: Int = (System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64).coerceIn(1, Int.MAX_VALUE - 1)
}
