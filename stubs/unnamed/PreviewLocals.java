// Stand-in for the image loader's LocalAsyncImagePreviewHandler under the holder name PreviewLocals:
// the handler AsyncImage uses in a tooling preview; none where nothing provides it.
package unnamed;

public final class PreviewLocals {
    private PreviewLocals() {
    }

    public static final CompositionLocalRef handler = new CompositionLocalRef((Computable) () -> null);
}
