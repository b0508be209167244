// Stand-in for activity's OnBackPressedCallback as the predictive back handler keeps it, under the
// name EventSource: the back gesture is collected only while it is enabled.
package unnamed;

public abstract class EventSource extends OnBackPressedCallback {
    public EventSource(boolean enabled) {
        super(enabled);
    }
}
