// Stand-in for kotlinx.coroutines.channels.BufferOverflow under the name OverflowPolicy; its values are SuspendMode's.
package unnamed;

public interface OverflowPolicy {
    OverflowPolicy SUSPEND = SuspendMode.SUSPEND;
    OverflowPolicy DROP_OLDEST = SuspendMode.DROP_OLDEST;
    OverflowPolicy DROP_LATEST = SuspendMode.DROP_LATEST;
}
