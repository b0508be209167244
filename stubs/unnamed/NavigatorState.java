// Stand-in for navigation's NavigatorState: the part of the controller's back stack one navigator shows, and the entries in a transition (animating in or out, or followed by predictive back).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for navigation's NavigatorState: the part of the controller's back stack one navigator
 * shows, and the entries in a transition (animating in or out, or followed by predictive back).
 * Listeners are told after each change.
 */
public class NavigatorState {
    public final NavController controller;
    public final String navigatorName;
    public final Set<NavBackStackEntry> transitionsInProgress = new LinkedHashSet<>();
    public final List<Runnable> listeners = new ArrayList<>();

    public NavigatorState(NavController controller, String navigatorName) {
        this.controller = controller;
        this.navigatorName = navigatorName;
    }

    /** The navigator's entries, bottom first. */
    public List<NavBackStackEntry> getBackStack() {
        List<NavBackStackEntry> list = new ArrayList<>();
        for (NavBackStackEntry e : controller.backStack) {
            if (navigatorName.equals(e.destination.navigatorName)) {
                list.add(e);
            }
        }
        return Collections.unmodifiableList(list);
    }

    public void markTransitionInProgress(NavBackStackEntry entry) {
        if (entry != null && transitionsInProgress.add(entry)) {
            notifyChanged();
        }
    }

    /** Ends the entry's transition; a popped entry is then finished (destroyed). */
    public void markTransitionComplete(NavBackStackEntry entry) {
        if (transitionsInProgress.remove(entry)) {
            controller.onTransitionComplete(entry);
            notifyChanged();
        }
    }

    /** Pops the entry and everything above it. */
    public void pop(NavBackStackEntry entry, boolean saveState) {
        controller.popUpTo(entry, true, saveState);
    }

    public void notifyChanged() {
        for (Runnable r : new ArrayList<>(listeners)) {
            r.run();
        }
    }
}
