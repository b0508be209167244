// Stand-in for Compose foundation's HorizontalPager under the name PagerLayout (Flows.pager calls it):
// the state's current page is composed by pageContent(scope, page) into one layout that fills the
// constraints; what that page emits shares the width equally, side by side (two comic pages of a
// spread). A horizontal drag past 48 px, or a fling faster than 300 px/s, turns to the next or the
// previous page. The page count is read from the state's pageCountProvider on every pass.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PagerLayout {
    private PagerLayout() {
    }

    public static void pager(TextLayoutResultHolder state, UiModifier modifier, Object pageContent, Composer composer) {
        composer.startReplaceGroup(-1151236591);
        // Read unobserved, as the pager reads its page count in measure: the caller sets a new
        // provider on every pass, which must not invalidate the pass that set it.
        Object provider = StateTracking.observeReads(null, (kotlin.jvm.functions.Function0<Object>) state.pageCountProvider::getValue);
        if (provider instanceof Computable) {
            state.pageCount = ((Number) ((Computable) provider).compute()).intValue();
        }
        int page = ((Number) state.currentPageState.getValue()).intValue();
        if (page != state.currentPage || page >= Math.max(1, state.pageCount)) {
            state.scrollToPage(page);
            page = state.currentPage;
        }

        Object swipe = composer.rememberedValue();
        if (!(swipe instanceof Swipe) || ((Swipe) swipe).pager != state) {
            swipe = new Swipe(state);
            composer.updateRememberedValue(swipe);
        }
        UiModifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        Modifier chain = new CombinedModifier(base, Draggables.draggable((Swipe) swipe, ((Swipe) swipe).interactions, ScrollOrientation.Horizontal));

        int hash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentCompositionLocalMap();
        UiModifier materialized = ModifierMaterializer.materialize(composer, chain);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor);
        } else {
            composer.useNode();
        }
        SuspendFunctions.update(UiDefaults.SET_MEASURE_BLOCK, composer, SideBySide.INSTANCE);
        SuspendFunctions.update(UiDefaults.SET_LOCAL_MAP, composer, locals);
        SuspendFunctions.updateKeyHash(composer, hash);
        SuspendFunctions.initNode(composer);
        SuspendFunctions.update(UiDefaults.SET_MODIFIER, composer, materialized);
        if (state.pageCount > 0) {
            composer.startMovableGroup(-1151236592, page);
            Functions.invokeN(pageContent, new Object[] {state, page, composer, 0});
            composer.endReplaceGroup(false);
        }
        composer.endReplaceGroup(true);
        composer.endReplaceGroup(false);
    }

    /** The drag of the pager: it sums the movement and turns the page when the drag ends. */
    static final class Swipe extends PagerDragDelegate {
        final TextLayoutResultHolder pager;
        final InteractionSource interactions = new InteractionSource();
        float dragged;

        Swipe(TextLayoutResultHolder pager) {
            super(null);
            this.pager = pager;
        }

        @Override
        public float onDelta(float delta) {
            dragged += delta;
            return delta;
        }

        @Override
        public void onStopped(float velocity) {
            float moved = dragged;
            dragged = 0.0F;
            if (moved > 48.0F || velocity > 300.0F) {
                pager.scrollToPage(pager.currentPage + 1);
            } else if (moved < -48.0F || velocity < -300.0F) {
                pager.scrollToPage(pager.currentPage - 1);
            }
        }
    }

    /** The page's children, each as wide as an equal share of the width and as high as the pager. */
    static final class SideBySide implements MeasurePolicyHandle {
        static final SideBySide INSTANCE = new SideBySide();

        @Override
        public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
            int width = Constraints.maxWidth(constraints);
            int height = Constraints.maxHeight(constraints);
            int n = measurables.size();
            VResult[] placeables = new VResult[n];
            int share = n == 0 ? 0 : width / n;
            for (int i = 0; i < n; i++) {
                placeables[i] = ((Measurable) measurables.get(i)).measure(Constraints.fixed(share, height));
            }
            return ((LayoutScope) scope).layout(width, height, Collections.emptyMap(), placementScope -> {
                for (int i = 0; i < n; i++) {
                    ((PlacementScope) placementScope).place(placeables[i], i * share, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
