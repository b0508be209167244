// Stand-in for kotlin.time.Instant (a moment as seconds and nanoseconds since the epoch) under the
// short name the code calls.
package unnamed;

public final class InstantImpl implements Instant, Comparable<InstantImpl> {
    /** Instant.Companion, which the code reads before the factories; here the epoch, 1970-01-01T00:00:00Z. */
    public static final InstantImpl Companion = new InstantImpl(0L, 0);

    public final long epochSeconds;
    public final int nanosecondsOfSecond;

    public InstantImpl(long epochSeconds, int nanosecondsOfSecond) {
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    public static InstantImpl fromEpochMilliseconds(long millis) {
        return new InstantImpl(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
    }

    public static InstantImpl fromEpochSeconds(long seconds, long nanos) {
        return new InstantImpl(seconds + Math.floorDiv(nanos, 1_000_000_000L), (int) Math.floorMod(nanos, 1_000_000_000L));
    }

    /**
     * Unlike kotlin.time.Instant, which clamps to Long.MAX_VALUE or Long.MIN_VALUE, a result
     * beyond the Long range overflows here.
     */
    @Override
    public long toEpochMilliseconds() {
        return epochSeconds * 1000L + nanosecondsOfSecond / 1_000_000;
    }

    @Override
    public int compareTo(InstantImpl other) {
        int bySeconds = Long.compare(epochSeconds, other.epochSeconds);
        return bySeconds != 0 ? bySeconds : Integer.compare(nanosecondsOfSecond, other.nanosecondsOfSecond);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InstantImpl && ((InstantImpl) other).epochSeconds == epochSeconds && ((InstantImpl) other).nanosecondsOfSecond == nanosecondsOfSecond;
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
