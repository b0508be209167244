/*
 * Int view over a ring buffer whose slots hold Numbers. getValue reads the newest slot, and
 * addToLast emits that value plus an addition; both run under the instance lock.
 */
package unnamed;

public final class IntRingBuffer extends RingBufferBase implements ValueHolder {

    @Override
    public final Object getValue() {
        synchronized (this) {
            Object[] buffer = this.slots;
            // Reads the most recent element of the circular buffer
            Number numValue = (Number) buffer[(int) ((this.baseIndex + (int) ((this.bufferSize + headIndex()) - this.baseIndex)) - 1) & (buffer.length - 1)];
            return numValue.intValue();
        }
    }

    public final void addToLast(int addition) {
        synchronized (this) {
            Object[] buffer = this.slots;
            // Uses the same newest-slot index as getValue; masking with buffer.length - 1 wraps
            // it, e.g. index 9 in 8 slots gives slot 1. A newest value of 7 with addition 3 emits
            // 10.
            Number numNum = (Number) buffer[(int) ((this.baseIndex + (int) ((this.bufferSize + headIndex()) - this.baseIndex)) - 1) & (buffer.length - 1)];
            int newLast = numNum.intValue() + addition;
            emitValue(newLast);
        }
    }

    public IntRingBuffer(int capacity, int extraCapacity, SuspendMode suspendMode) {
        super(capacity, extraCapacity, suspendMode);
    }
}
