// Stand-in for kotlin.time.Instant under the name BookLoader uses; InstantImpl is the implementation.
package unnamed;

public interface Timestamp {
    /** Milliseconds since 1970-01-01T00:00:00Z. */
    long toEpochMilliseconds();
}
