package unnamed;

/**
 * Stand-in for the Compose snapshot system's read and apply observers: told of each state read
 * while it is the current observer, and of each later write to a state it subscribed to.
 */
public interface ReadObserver {
    void recordRead(Object state);

    void onStateChanged(Object state);
}
