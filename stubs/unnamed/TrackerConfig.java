// Stand-in for the image loader's builder options: its event listeners.
package unnamed;

public final class TrackerConfig {
    public final EventListeners listeners = new EventListeners();
}
