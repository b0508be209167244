package unnamed;

import java.util.Set;

/** Stand-in for the Compose snapshot system's StateObject: a state whose readers can subscribe to its writes. */
public interface ObservedState {
    /** The observers subscribed to this state's writes (a synchronized identity set). */
    Set<ReadObserver> observerSet();
}
