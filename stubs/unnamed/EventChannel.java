// Stand-in for kotlinx.coroutines' channel cancel(cause) under the name EventChannel.cancelWith:
// ChannelImpl implements it.
package unnamed;

import java.util.concurrent.CancellationException;

public interface EventChannel {
    /** Cancels the channel with cause: buffered values are dropped, senders and receivers fail. */
    default boolean cancelWith(CancellationException cause, boolean fromClose) {
        ((kotlinx.coroutines.channels.ReceiveChannel<?>) this).cancel(cause);
        return true;
    }
}
