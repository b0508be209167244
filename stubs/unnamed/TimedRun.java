// Stand-in for a running TimedSource (an animation with its start time, the clock it is played by
// and whether it has finished), polled by PollTask once a frame.
package unnamed;

public abstract class TimedRun implements TimedSource {
    public boolean finished;
    public Object clock;
    public long startTime;

    /** Brings the source up to date before a frame is read (nothing by default). */
    public void refresh() {
    }

    /** Whether the play time from start to time is still before the end. */
    public boolean isWithin(long start, long time) {
        return !hasReached(time - start);
    }
}
