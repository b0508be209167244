package unnamed;

/**
 * When reading time was last counted (ms since the epoch); a gap of over ten minutes starts a new session. The PDF
 * reader counts through MultiAction case 3, the EPUB and comic readers through ActionDispatcher case 19 (the mark as
 * its Sink).
 */
public class ReadingTimer implements Sink {
    private long lastTick;

    public ReadingTimer(long lastTick) {
        this.lastTick = lastTick;
    }

    public long getLastTick() {
        return lastTick;
    }

    public void setLastTick(long lastTick) {
        this.lastTick = lastTick;
    }

    @Override
    public long getLast() {
        return lastTick;
    }

    @Override
    public void setLast(long value) {
        lastTick = value;
    }

    @Override
    public void accept(Object value) {
        lastTick = ((Number) value).longValue();
    }
}
