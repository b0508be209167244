// Stand-in for Compose UI's modifier-local consumer node under the name Cell: a node that reads
// modifier-local keys and is refreshed when a provider of one of them changes.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public abstract class Cell extends ModifierChainNode {
    public final Set<SlotStack> readKeys = new HashSet<>();

    /** Reads the modifier locals again (updateModifierLocalConsumer). */
    public void refresh() {
    }
}
