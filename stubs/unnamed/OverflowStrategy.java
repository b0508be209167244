// Stand-in for kotlinx.coroutines.channels.BufferOverflow under the name OverflowStrategy; its values are SuspendMode's.
package unnamed;

public interface OverflowStrategy extends OverflowPolicy {
    OverflowStrategy SUSPEND = SuspendMode.SUSPEND;
    OverflowStrategy DROP_OLDEST = SuspendMode.DROP_OLDEST;
    OverflowStrategy DROP_LATEST = SuspendMode.DROP_LATEST;
}
