/*
 * Exercises two parts of a shared-flow implementation. An int ring buffer is used as a
 * subscription counter: the tests check that addToLast accumulates onto the latest value, and that
 * history is kept only while a collector slot is allocated. Slot allocation is tested on a shared
 * buffer and on a state-flow source. A new slot starts at the replay index and is never the same
 * object as a claimed one. Freeing a slot resets it, and freeing the slowest collector is expected
 * to resume a suspended emitter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** The first commit's shared-flow pieces: the subscription counter and the collector slots. */
public class SharedFlowSlotsTest {
    @Test
    public void subscriptionCounterAddsToItsLastValue() {
        // The test relies on these arguments replaying exactly one value, as the bufferSize
        // assertion below shows.
        IntRingBuffer count = new IntRingBuffer(1, Integer.MAX_VALUE, SuspendMode.DROP_OLDEST);
        count.setValue(0);
        count.addToLast(1);
        count.addToLast(1);
        count.addToLast(1);
        count.addToLast(-2);
        // Each addToLast adds to the current last value: 0+1+1+1-2 gives 1.
        assertEquals(1, count.getValue());
        // Only the replayed value is kept while nobody collects.
        assertEquals(1, count.bufferSize);
    }

    @Test
    public void subscriptionCounterKeepsValuesACollectorStillNeeds() {
        IntRingBuffer count = new IntRingBuffer(1, Integer.MAX_VALUE, SuspendMode.DROP_OLDEST);
        count.setValue(0);
        // An allocated collector slot makes the buffer keep every value after its position until
        // that collector reads them.
        count.allocateSlot();
        for (int i = 0; i < 5; i++) {
            count.addToLast(2);
        }
        // Five additions of 2 from 0 give 10.
        assertEquals(10, count.getValue());
        // Six entries: the starting 0 plus the five values, all still unread by the collector.
        assertEquals(6, count.bufferSize);
    }

    /**
     * Records each resume result, so the test can count how often a suspended emitter was resumed.
     */
    private static final class Emitter implements Resumer {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void freeingTheSlowestCollectorReleasesWaitingEmitters() {
        SharedBuffer buffer = new SharedBuffer();
        // Both indices are set to 5, so the first slot starts at 5 and is also the minimum
        // collector position.
        buffer.replayIndex = 5;
        buffer.minCollectorIndex = 5;
        PendingSeekOperation slow = (PendingSeekOperation) buffer.allocateSlot();
        assertEquals(5, slow.position);
        // Moving the replay index to 9 makes the next allocation start there rather than at 5.
        buffer.replayIndex = 9;
        // A claimed slot is not handed out again; the new collector starts at the replay index.
        PendingSeekOperation fast = (PendingSeekOperation) buffer.allocateSlot();
        assertNotSame(slow, fast);
        assertEquals(9, fast.position);
        Emitter emitter = new Emitter();
        // The emitter waits at index 6 while a collector at 5 holds the minimum. Freeing that
        // collector leaves only the one at 9, and the emitter is expected to be resumed exactly
        // once.
        buffer.suspendEmitter(6, emitter);
        buffer.freeSlot(slow);
        // A freed slot goes back to position -1 and drops its source reference.
        assertEquals(-1, slow.position);
        assertNull(slow.source);
        assertEquals(1, emitter.results.size());
    }

    @Test
    public void stateFlowPermitsAreClaimedOnceAndFreed() {
        StateFlowSource flow = new StateFlowSource("x");
        ClaimPermit first = (ClaimPermit) flow.allocateSlot();
        // A freshly allocated permit holds CharTest.PENDING in its claimed reference.
        assertSame(CharTest.PENDING, first.claimed.get());
        ClaimPermit second = (ClaimPermit) flow.allocateSlot();
        assertNotSame(first, second);
        flow.freeSlot(first);
        // Freeing clears the claim to null, and the next allocation reuses that permit.
        assertNull(first.claimed.get());
        assertSame(first, flow.allocateSlot());
        // Two collectors remain counted: the reused first permit and the second.
        assertTrue(flow.collectorCount == 2);
    }
}
