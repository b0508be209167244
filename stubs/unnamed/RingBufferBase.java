// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl's buffer as SubscriptionCountStateFlow
// (IntRingBuffer) names it: values sit in a power-of-two ring (slots) from headIndex() for
// bufferSize entries; baseIndex is where the replay cache starts (replayIndex). emitValue adds a
// value without suspending: with no collectors only the last `replay` values are kept; with
// collectors a full buffer drops the oldest value or the new one, or refuses it (SUSPEND), as the
// overflow mode says.
package unnamed;

public abstract class RingBufferBase extends SharedBuffer implements ValueHolder {
    public Object[] slots = new Object[2];
    public long baseIndex;
    public int bufferSize;
    public final int replay;
    public final int bufferCapacity;
    public final SuspendMode onBufferOverflow;

    public RingBufferBase(int replay, int extraBufferCapacity, SuspendMode onBufferOverflow) {
        this.replay = replay;
        int capacity = replay + extraBufferCapacity;
        this.bufferCapacity = capacity < 0 ? Integer.MAX_VALUE : capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** The index of the oldest value still kept. */
    public final long headIndex() {
        return Math.min(minCollectorIndex, baseIndex);
    }

    public final boolean emitValue(Object value) {
        synchronized (this) {
            if (collectorCount == 0) {
                append(value);
                while (bufferSize > replay) {
                    dropHead();
                }
                baseIndex = headIndex();
                replayIndex = baseIndex;
                minCollectorIndex = baseIndex + bufferSize;
                return true;
            }
            if (bufferSize >= bufferCapacity && minCollectorIndex <= baseIndex) {
                if (onBufferOverflow == SuspendMode.SUSPEND) {
                    return false;
                }
                if (onBufferOverflow == SuspendMode.DROP_LATEST) {
                    return true;
                }
            }
            append(value);
            if (bufferSize > bufferCapacity) {
                dropHead();
            }
            if (headIndex() + bufferSize - baseIndex > replay) {
                baseIndex++;
                if (minCollectorIndex < baseIndex) {
                    minCollectorIndex = Math.max(minCollectorIndex, headIndex());
                }
            }
            replayIndex = baseIndex;
            return true;
        }
    }

    /** Makes value the newest element (as emitValue does). */
    @Override
    public void setValue(Object value) {
        emitValue(value);
    }

    private void append(Object value) {
        long head = headIndex();
        if (bufferSize + 1 > slots.length) {
            Object[] grown = new Object[slots.length * 2];
            for (int i = 0; i < bufferSize; i++) {
                long index = head + i;
                grown[(int) index & (grown.length - 1)] = slots[(int) index & (slots.length - 1)];
            }
            slots = grown;
        }
        slots[(int) (head + bufferSize) & (slots.length - 1)] = value;
        bufferSize++;
    }

    private void dropHead() {
        long head = headIndex();
        slots[(int) head & (slots.length - 1)] = null;
        bufferSize--;
        long newHead = head + 1;
        if (baseIndex < newHead) {
            baseIndex = newHead;
        }
        if (minCollectorIndex < newHead) {
            minCollectorIndex = newHead;
        }
    }
}
