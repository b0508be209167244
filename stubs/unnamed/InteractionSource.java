// Stand-in for Compose foundation's MutableInteractionSource: the interactions (presses) of a
// component, in the order they were emitted.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InteractionSource {
    public final List<Object> interactions = new ArrayList<>();

    public void emit(Object interaction) {
        interactions.add(interaction);
    }
}
