// Stand-in for kotlin.time.Duration's operations on its packed form, as ReaderUtils2 builds it:
// a value whose low bit is 0 holds nanoseconds (shifted left by one, within
// +-4611686018426999999 ns); low bit 1 holds milliseconds (the infinite durations are
// +-4611686018427387903 ms). INVALID is the result of adding infinities of opposite signs.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Durations {
    public static final long INVALID = 9223372036854759646L;
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;
    private static final long NANOS_PER_MILLI = 1_000_000L;

    private Durations() {
    }

    public static boolean isInfinite(long duration) {
        return (duration & 1L) == 1L && Math.abs(duration >> 1) == MAX_MILLIS;
    }

    public static long negate(long duration) {
        return ((-(duration >> 1)) << 1) + (duration & 1L);
    }

    /** The duration in unit, rounded toward zero; the infinite ones give Long.MAX_VALUE or MIN_VALUE. */
    public static long toLong(long duration, DurationUnit unit) {
        if (isInfinite(duration)) {
            return duration > 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        long value = duration >> 1;
        TimeUnit source = (duration & 1L) == 0L ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS;
        return unit.timeUnit.convert(value, source);
    }

    public static long plus(long first, long second) {
        if (isInfinite(first)) {
            if (!isInfinite(second) || (first ^ second) >= 0L) {
                return first;
            }
            return INVALID;
        }
        if (isInfinite(second)) {
            return second;
        }
        // Whole milliseconds and the nanosecond remainder of each, added separately.
        long millis = wholeMillis(first) + wholeMillis(second);
        long nanos = nanoRemainder(first) + nanoRemainder(second);
        millis += nanos / NANOS_PER_MILLI;
        nanos %= NANOS_PER_MILLI;
        if (Math.abs(millis) <= MAX_NANOS / NANOS_PER_MILLI) {
            long total = millis * NANOS_PER_MILLI + nanos;
            if (-MAX_NANOS <= total && total <= MAX_NANOS) {
                return total << 1;
            }
        }
        long clamped = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
        return (clamped << 1) + 1L;
    }

    private static long wholeMillis(long duration) {
        long value = duration >> 1;
        return (duration & 1L) == 0L ? value / NANOS_PER_MILLI : value;
    }

    private static long nanoRemainder(long duration) {
        return (duration & 1L) == 0L ? (duration >> 1) % NANOS_PER_MILLI : 0L;
    }
}
