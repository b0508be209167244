/*
 * A contract for a source of values indexed by time, with values and frames at given times, an end
 * time and a closed flag.
 */
package unnamed;

public interface TimedSource {

    boolean isClosed();

    Object valueAt(long time);

    long getEndTime();

    default boolean hasReached(long time) {

        long endTime = getEndTime();

        // The end counts as reached once time is equal to or past getEndTime().
        boolean result = (time >= endTime) ? true : false;

        return result;
    }

    TimingMetrics getMetrics();

    Object getCurrent();

    FrameVector frameAt(long time);
}
