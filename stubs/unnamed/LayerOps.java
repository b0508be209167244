// Stand-in for activity's FullyDrawnReporter (apply() reports the window fully drawn and runs the waiting listeners once), and for lifecycle-viewmodel-compose's viewModel() lookups.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for activity's FullyDrawnReporter (apply() reports the window fully drawn and runs the
 * waiting listeners once), and for lifecycle-viewmodel-compose's viewModel() lookups.
 */
public class LayerOps {
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean reported;

    public void apply() {
        if (reported) {
            return;
        }
        reported = true;
        for (Runnable r : new ArrayList<>(listeners)) {
            r.run();
        }
        listeners.clear();
    }
}
