package unnamed;

/**
 * The app's screen-wide view model as the timed actions see it: it adds up the time the timed
 * screens were shown.
 */
public class AppViewModel extends ViewModelBase {
    private long shownMillis;

    /** Adds millis to the time shown. */
    public synchronized void addShownTime(long millis) {
        shownMillis += millis;
    }

    public synchronized long shownTime() {
        return shownMillis;
    }
}
