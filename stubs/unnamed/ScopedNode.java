// Stand-in for Compose UI's Modifier.Node seen through its coroutineScope: the scope its gestures
// and animations are launched in, made when first asked for (on the main looper) and kept.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ScopedNode extends ModifierChainNode {
    private CoroutineScope scope;

    public CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = new CompositionCoroutineScope();
        }
        return scope;
    }

    /** The same scope under the name coroutineScope. */
    public CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }
}
