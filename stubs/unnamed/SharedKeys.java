// Stand-in for the shared constants the merged code reads under the name SharedKeys: the coroutine
// Job key, the persistent ordered set's end-of-chain marker, Box's top-start alignment and the
// layout node setters (ComposeUiNode's, as ComposeUiNodeCompanion holds them).
package unnamed;

public final class SharedKeys {
    private SharedKeys() {
    }

    /** kotlinx.coroutines.Job's context key. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> jobKey = kotlinx.coroutines.Job.Key;

    /** EndOfChain: marks "no neighbour" in a persistent ordered set's links. */
    public static final Object chainEnd = new Object() {
        @Override
        public String toString() {
            return "EndOfChain";
        }
    };

    /** Alignment.TopStart: both biases -1. */
    public static final BoxMeasurePolicies.BiasAlignment topStart = new BoxMeasurePolicies.BiasAlignment(-1.0f, -1.0f);

    public static final Object setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final Object setCompositionLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final Object setModifier = ComposeUiNodeCompanion.SetModifier;
}
