// Stand-in for Compose foundation's LocalBringIntoViewSpec under the holder name
// BringIntoViewLocals: the default spec where nothing provides one.
package unnamed;

public final class BringIntoViewLocals {
    private BringIntoViewLocals() {
    }

    public static final CompositionLocalRef LOCAL_SPEC = new CompositionLocalRef((Computable) () -> BringIntoViewSpec.DEFAULT);
}
