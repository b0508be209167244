// Stand-in for a merged group of the app's composable lambdas under the name ImageKeyFn, picked by kind.
// Layouts keeps instances of it in its unused CACHE_KEY_* Dispatchers only; no kind's body is
// called anywhere in the tree, so none is written.
package unnamed;

public final class ImageKeyFn {
    public final int kind;

    public ImageKeyFn(int kind) {
        this.kind = kind;
    }
}
