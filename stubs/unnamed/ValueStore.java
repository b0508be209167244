// Stand-in for the Compose runtime's ManagedValuesStore under the name ValueStore: values that
// are told when the store enters the composition (RememberObserver.onRemembered) and leaves it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ValueStore {
    public final List<RememberObserver> values = new ArrayList<>();
    public boolean disposed;
    public boolean inComposition;

    /** Tells every managed value that it is now remembered. */
    public void enterComposition() {
        for (RememberObserver value : new ArrayList<>(values)) {
            value.onRemembered();
        }
    }
}
