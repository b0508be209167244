// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl's index bookkeeping as its slots
// (PendingSeekOperation) name it: replayIndex is where a new collector starts, minCollectorIndex
// the lowest index a collector still needs; releaseIndex recomputes it when a collector leaves or
// moves on, and gives the suspended emitters that may now go on.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SharedBuffer extends SlotOwner {
    public long replayIndex;
    public long minCollectorIndex;
    /** Emitters suspended because the buffer was full, with the index they wait to pass. */
    private final List<Object[]> suspendedEmitters = new ArrayList<>();

    @Override
    protected CollectorSlot createSlot() {
        return new PendingSeekOperation();
    }

    /** Registers an emitter to resume once no collector needs index or below. */
    public synchronized void suspendEmitter(long index, Resumer emitter) {
        suspendedEmitters.add(new Object[] {index, emitter});
    }

    public Resumer[] releaseIndex(long oldIndex) {
        synchronized (this) {
            if (oldIndex > minCollectorIndex) {
                return new Resumer[0];
            }
            long newMin = replayIndex;
            if (slots != null) {
                for (CollectorSlot slot : slots) {
                    if (slot instanceof PendingSeekOperation) {
                        long position = ((PendingSeekOperation) slot).position;
                        if (position >= 0 && position < newMin) {
                            newMin = position;
                        }
                    }
                }
            }
            if (newMin <= minCollectorIndex) {
                return new Resumer[0];
            }
            minCollectorIndex = newMin;
            List<Resumer> released = new ArrayList<>();
            for (int i = suspendedEmitters.size() - 1; i >= 0; i--) {
                Object[] entry = suspendedEmitters.get(i);
                if ((Long) entry[0] < newMin) {
                    released.add((Resumer) entry[1]);
                    suspendedEmitters.remove(i);
                }
            }
            return released.toArray(new Resumer[0]);
        }
    }
}
