package unnamed;

/**
 * Something a timed action starts and ends: prepare when the action begins (the screen is shown),
 * finish when it ends.
 */
public interface ActionTarget {
    void prepare();

    void finish();
}
