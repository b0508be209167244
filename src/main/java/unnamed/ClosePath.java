package unnamed;

/** Closes the current subpath back to its start. */
public final class ClosePath extends CloseSegment {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
    }

    @Override
    public String toString() {
        return "ClosePath";
    }
}
