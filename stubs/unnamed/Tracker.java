// Stand-in for navigation's back-callback updater under the name Tracker: the callback's enabled
// flag follows whether the owner's back stack holds more than one destination entry.
package unnamed;

public class Tracker {
    public Flag state;
    public boolean enabled;
    public BackStack owner;
    /** Where a Tracker keeps listeners (ActionDispatcher case 13 removes one). */
    public final java.util.List listeners = new java.util.ArrayList();
    /** Where Tracker is the image loader (ComposeUtils2.buildImageLoader): its context and options. */
    public android.content.Context context;
    public final TrackerConfig config = new TrackerConfig();

    public Tracker() {
    }

    public Tracker(android.content.Context context) {
        this.context = context;
    }

    public static class BackStack {
        public StateStack entries;
    }
}
