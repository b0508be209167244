package unnamed;

/** The library database's type converters: moments are stored as epoch milliseconds. */
public final class Companion {
    private Companion() {
    }

    /** A null moment gives null (a NULL column). */
    public static Long toLongValue(Timestamp value) {
        return value == null ? null : value.toEpochMilliseconds();
    }

    /** A null column gives null. */
    public static InstantImpl toTimeValue(Long millis) {
        return millis == null ? null : InstantImpl.fromEpochMilliseconds(millis);
    }
}
