// Stand-in for a merged group of the app's composable lambdas under the name TextKeyFn, picked by kind.
// Layouts keeps instances of it in its unused CACHE_KEY_* Dispatchers only; no kind's body is
// called anywhere in the tree, so none is written.
package unnamed;

public final class TextKeyFn {
    public final int kind;

    public TextKeyFn(int kind) {
        this.kind = kind;
    }
}
