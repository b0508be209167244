package unnamed;

/** When reading time was last counted (ms since the epoch); a gap of over ten minutes starts a new session. */
public class ReadingTimer {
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
}
