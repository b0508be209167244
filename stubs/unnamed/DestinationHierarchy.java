// Stand-in for navigation's NavDestination.hierarchy: the destination, then each
// parent graph up to the root (getHierarchy).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DestinationHierarchy {
    private DestinationHierarchy() {
    }

    public static List<NavDestinationNode> getHierarchy(NavDestinationNode destination) {
        List<NavDestinationNode> chain = new ArrayList<>();
        for (NavDestinationNode d = destination; d != null; d = d.parent) {
            chain.add(d);
        }
        return chain;
    }

    /** StartupTask's press observation: starts the routine (a PressObservation, started by its run). */
    public static Object startRoutine(Runnable routine) {
        routine.run();
        return kotlin.Unit.INSTANCE;
    }
}
