// Stand-in for kotlin.time.Instant (a moment as seconds and nanoseconds since the epoch) under the
// short name the code calls; a() gives the epoch milliseconds.
package unnamed;

public final class ya1 implements Instant, Comparable<ya1> {
    /** The epoch, 1970-01-01T00:00:00Z (where the code reads the companion). */
    public static final ya1 h = new ya1(0L, 0);

    public final long epochSeconds;
    public final int nanosecondsOfSecond;

    public ya1(long epochSeconds, int nanosecondsOfSecond) {
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    public static ya1 fromEpochMilliseconds(long millis) {
        return new ya1(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
    }

    public static ya1 fromEpochSeconds(long seconds, long nanos) {
        return new ya1(seconds + Math.floorDiv(nanos, 1_000_000_000L), (int) Math.floorMod(nanos, 1_000_000_000L));
    }

    /** Milliseconds since the epoch (kotlin's toEpochMilliseconds). */
    public long a() {
        return toEpochMilliseconds();
    }

    @Override
    public long toEpochMilliseconds() {
        return epochSeconds * 1000L + nanosecondsOfSecond / 1_000_000;
    }

    @Override
    public int compareTo(ya1 other) {
        int bySeconds = Long.compare(epochSeconds, other.epochSeconds);
        return bySeconds != 0 ? bySeconds : Integer.compare(nanosecondsOfSecond, other.nanosecondsOfSecond);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ya1 && ((ya1) other).epochSeconds == epochSeconds && ((ya1) other).nanosecondsOfSecond == nanosecondsOfSecond;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(epochSeconds) * 51 + nanosecondsOfSecond;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond).toString();
    }
}
