// Stand-in for Compose foundation's Modifier.lazyLayoutSemantics under the holder name
// LazySemantics. This build has no accessibility tree to give the scroll state to, so the modifier
// is passed on as it is.
package unnamed;

public final class LazySemantics {
    private LazySemantics() {
    }

    public static UiModifier semantics(UiModifier modifier, ItemProviderRef itemProvider, SemanticsStateSpec state, ScrollOrientation orientation,
            boolean userScrollEnabled) {
        return modifier;
    }
}
