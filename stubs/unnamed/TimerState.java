// Stand-in for the play-time record of a running TimedSource: the last time read from its clock
// (elapsed, in nanoseconds) and the offset added to it to give the play time.
package unnamed;

public final class TimerState {
    public long elapsed;
    public long offset;

    public TimerState(long elapsed, long offset) {
        this.elapsed = elapsed;
        this.offset = offset;
    }

    /**
     * The clock's time now: what the clock gives (a function of no arguments giving a Number of
     * nanoseconds, or System.nanoTime() when there is no clock), never before elapsed.
     */
    public static long advance(Object clock, long elapsed) {
        long now = clock == null ? System.nanoTime() : ((Number) Functions.invoke0(clock)).longValue();
        return Math.max(now, elapsed);
    }
}
