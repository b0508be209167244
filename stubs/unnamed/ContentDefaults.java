// Stand-in for AnimatedContent's remembered defaults under the name ContentDefaults: the content key
// ({ it }: each state is its own key) and the handler asked about a pending target, which has
// nothing to add (null).
package unnamed;

public final class ContentDefaults {
    public static final kotlin.jvm.functions.Function1 DEFAULT_CONTENT_KEY = state -> state;
    public static final kotlin.jvm.functions.Function1 DEFAULT_PENDING_HANDLER = pending -> null;

    private ContentDefaults() {
    }
}
