// Stand-in for Compose UI's Modifier.Node seen through its coroutineScope: the scope its gestures
// and animations are launched in, made when first asked for (on the main looper) and kept.
package unnamed;

public abstract class ScopedNode extends ModifierChainNode {
    private CoroutineScopeRef scope;

    public CoroutineScopeRef getCoroutineScope() {
        if (scope == null) {
            scope = new CompositionCoroutineScope();
        }
        return scope;
    }

    /** The same scope under the name coroutineScope. */
    public CoroutineScopeRef coroutineScope() {
        return getCoroutineScope();
    }
}
