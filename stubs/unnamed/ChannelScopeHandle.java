// Stand-in for kotlinx.coroutines' ProducerScope (the receiver of a channelFlow/produce block) under the name ChannelScopeHandle.
package unnamed;

public interface ChannelScopeHandle extends kotlinx.coroutines.channels.ProducerScope<Object> {
}
