package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.junit.Test;

/** The frame poll of a timed source (PollTask): runs until the play time reaches the end. */
public class PollTaskTest {
    /** A source 1000 ns long, read from a clock that gives the queued times in turn. */
    private static final class Run extends TimedRun {
        int refreshes;

        Run(long start, Long... times) {
            startTime = start;
            ArrayDeque<Long> queue = new ArrayDeque<>(Arrays.asList(times));
            clock = (Computable) queue::poll;
        }

        @Override
        public void refresh() {
            refreshes++;
        }

        @Override public boolean isClosed() { return false; }
        @Override public Object valueAt(long time) { return time; }
        @Override public long getEndTime() { return 1000L; }
        @Override public TimingMetrics getMetrics() { return null; }
        @Override public Object getCurrent() { return null; }
        @Override public FrameVector frameAt(long time) { return null; }
    }

    @Test
    public void finishesWhenPlayTimeWithOffsetReachesTheEnd() {
        Run run = new Run(100L, 500L, 800L, 2000L);
        TimerState timer = new TimerState(0L, 250L);
        PollTask task = new PollTask(run, timer);
        // 500 + 250 - 100 = 650: still running.
        assertFalse(task.poll());
        assertEquals(500L, timer.elapsed);
        // 800 + 250 - 100 = 950: still running; 1000 would be the end.
        assertFalse(task.poll());
        // 2000 + 250 - 100 is past the end.
        assertTrue(task.poll());
        assertEquals(3, run.refreshes);
        // Once finished, a poll neither refreshes nor reads the clock again.
        assertTrue(task.poll());
        assertEquals(3, run.refreshes);
        assertEquals(2000L, timer.elapsed);
    }
}
