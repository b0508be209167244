// Stand-in for Compose foundation's LazyLayout under the holder name LazyLayouts, as the pager
// uses it: one layout node with the measure policy and modifier, holding the pages it shows now
// (the current one and its neighbours, each in a box node keyed by the page's key); it composes
// again when the state's scroll position changes.
package unnamed;

public final class LazyLayouts {
    private LazyLayouts() {
    }

    public static void lazyLayout(ItemProviderRef itemProvider, UiModifier modifier, Object prefetchState, MeasurePolicySpec measurePolicy,
            Composer composer, int changed) {
        PagerItemProvider provider = (PagerItemProvider) itemProvider.compute();
        PageState state = provider.state;
        state.scrollVersion().getValue();
        int count = provider.getItemCount();
        int current = Math.max(0, Math.min(state.current(), count - 1));
        int first = Math.max(0, current - 1);
        int last = Math.min(count - 1, current + 1);
        state.firstComposedPage = first;
        state.composedPageCount = Math.max(0, last - first + 1);
        composer.startReplaceGroup(-1224447014);
        ListComposables.startNode(composer, measurePolicy, modifier);
        for (int i = first; i <= last; i++) {
            composer.startMovableGroup(-1049382217, provider.getKey(i));
            ListComposables.startNode(composer, BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false), EmptyModifier.INSTANCE);
            provider.item(i, composer);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }
}
