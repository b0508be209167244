// Stand-in for Compose foundation's LazyColumn under the name ListComposables: the content fills a
// Scope with item counts and item blocks; the list composes only the items from the state's first
// visible one on that fit its height (each in a box node of its own), places them one under
// another scrolled by the state's offset, and scrolls by vertical drags.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListComposables {
    private ListComposables() {
    }

    /** One item's content: composes item index. */
    public interface ItemContent {
        void compose(int index, Composer composer);
    }

    /**
     * The list's content scope (LazyListScope): items(count, content) adds count items; intervals
     * added as LazyListIntervalContent's (intervals.addInterval(count, interval)) compose their item block with the index in the interval
     * and the scope as the item's scope (LazyItemScope).
     */
    public static final class Scope extends LazyListIntervalContent implements ListItemScope {
        public void items(int itemCount, ItemContent content) {
            intervals.addInterval(itemCount, new LazyListInterval(null, content));
        }

        void compose(int index, Composer composer) {
            for (Object[] interval : intervals.entries) {
                int start = (Integer) interval[0];
                if (index >= start && index < start + (Integer) interval[1]) {
                    Object content = ((LazyListInterval) interval[2]).item;
                    if (content instanceof ItemContent) {
                        ((ItemContent) content).compose(index, composer);
                    } else {
                        ((ComposableBlock) content).invoke(this, index - start, composer, 0);
                    }
                    return;
                }
            }
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, ..., content); padding, arrangement, alignment, fling
     * and overscroll are the defaults (none, top, start, none).
     */
    public static void lazyColumn(int changed, int defaults, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, kotlin.jvm.functions.Function1 content, Composer composer, ListState listState, UiModifier modifier, Object overscroll,
            boolean reverseLayout) {
        LazyListState state = (LazyListState) listState;
        composer.startReplaceGroup(-1474582330);
        Scope scope = new Scope();
        content.invoke(scope);
        int total = scope.intervals.size;
        state.itemCount = total;
        // Reading these subscribes the list to scrolls and to window growth.
        state.scrollVersion.getValue();
        int window = (Integer) state.composedCount.getValue();
        int first = Math.max(0, Math.min(state.firstVisibleItemIndex, total - 1));
        int last = Math.min(total, first + Math.max(1, window));
        Object dragSlot = composer.rememberedValue();
        if (dragSlot == Marker.EMPTY || ((DragElement) dragSlot).state != state) {
            dragSlot = new DragElement(state);
            composer.updateRememberedValue(dragSlot);
        }
        UiModifier listModifier = Effects.clipToBounds(modifier == null ? EmptyModifier.INSTANCE : modifier).then((DragElement) dragSlot);
        startNode(composer, new ListPolicy(state, first, last - first, total), listModifier);
        for (int i = first; i < last; i++) {
            composer.startMovableGroup(-1049382217, i);
            startNode(composer, BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false), EmptyModifier.INSTANCE);
            scope.compose(i, composer);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    public static void startNode(Composer composer, Object policy, UiModifier modifier) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocals();
        UiModifier materialized = LayoutSupport.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeTypes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(LayoutDefaults.SET_LOCALS, composer, locals);
        StringHelpers.setCompositeHash(hash, composer, LayoutDefaults.SET_COMPOSITE_KEY, composer);
        NodeUpdater.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
    }

    /** The height of item index as last measured, else the mean of those known (else 1 px). */
    static int heightOf(LazyListState state, int index) {
        Integer h = state.itemHeights.get(index);
        if (h != null) {
            return h;
        }
        if (state.itemHeights.isEmpty()) {
            return 1;
        }
        long sum = 0;
        for (int v : state.itemHeights.values()) {
            sum += v;
        }
        return Math.max(1, (int) (sum / state.itemHeights.size()));
    }

    /** Scrolls the list by dy px (positive: towards later items), within its items. */
    public static void scrollBy(LazyListState state, int total, float dy) {
        int first = state.firstVisibleItemIndex;
        int offset = state.firstVisibleItemScrollOffset + Math.round(dy);
        while (offset < 0 && first > 0) {
            first--;
            offset += heightOf(state, first);
        }
        if (offset < 0) {
            offset = 0;
        }
        while (first < total - 1 && offset >= heightOf(state, first)) {
            offset -= heightOf(state, first);
            first++;
        }
        if (first != state.firstVisibleItemIndex || offset != state.firstVisibleItemScrollOffset) {
            state.firstVisibleItemIndex = first;
            state.firstVisibleItemScrollOffset = offset;
            state.scrollVersion.setValue((Integer) state.scrollVersion.getValue() + 1);
            for (Runnable listener : state.scrollListeners) {
                listener.run();
            }
        }
    }

    /**
     * Places the composed items (first .. first + count) one under another from -offset, filling
     * the height it is given; asks for more items when they end above its bottom, and keeps the
     * last item's end at the bottom when the end of the list is reached.
     */
    static final class ListPolicy implements IntrinsicMeasurePolicy {
        final LazyListState state;
        final int first;
        final int count;
        final int total;

        ListPolicy(LazyListState state, int first, int count, int total) {
            this.state = state;
            this.first = first;
            this.count = count;
            this.total = total;
        }

        @Override
        public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
            int width = Constraints.maxWidth(constraints);
            int height = Constraints.maxHeight(constraints);
            int n = Math.min(count, measurables.size());
            VResult[] placeables = new VResult[n];
            int bottom = -state.firstVisibleItemScrollOffset;
            for (int i = 0; i < n; i++) {
                placeables[i] = ((Measurable) measurables.get(i)).measure(Constraints.pack(0, width, 0, Constraints.Infinity));
                state.itemHeights.put(first + i, placeables[i].height);
                bottom += placeables[i].height;
            }
            int shift = 0;
            if (height != Constraints.Infinity && bottom < height) {
                if (first + n < total) {
                    // More items fit: compose them on the next pass.
                    state.composedCount.setValue(n + 1);
                } else if (total > 0 && state.firstVisibleItemScrollOffset > 0) {
                    shift = Math.min(state.firstVisibleItemScrollOffset, height - bottom);
                    state.firstVisibleItemScrollOffset -= shift;
                }
            }
            int layoutWidth = width == Constraints.Infinity ? 0 : width;
            int layoutHeight = height == Constraints.Infinity ? Math.max(0, bottom) : height;
            int start = -state.firstVisibleItemScrollOffset;
            return ((LayoutScope) scope).layout(layoutWidth, layoutHeight, Collections.emptyMap(), placementScope -> {
                int y = start;
                for (VResult p : placeables) {
                    ((PlacementScope) placementScope).place(p, 0, y);
                    y += p.height;
                }
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }

    /** A vertical drag on the list scrolls it by the finger's movement. */
    static final class DragElement extends IdentityElement {
        final LazyListState state;

        DragElement(LazyListState state) {
            super(state);
            this.state = state;
        }

        @Override
        public NodeBase create() {
            return new Node(this);
        }

        @Override
        public void update(ModifierChainNode node) {
            ((Node) node).element = this;
        }

        static final class Node extends ModifierChainNode implements PointerInputModifierNode {
            DragElement element;

            Node(DragElement element) {
                this.element = element;
            }

            @Override
            public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
                if (pass != PointerPass.Main || event.getChanges().isEmpty()) {
                    return;
                }
                PointerChange change = event.getChanges().get(0);
                if (change.isConsumed() || !change.getPressed() || !change.previousPressed) {
                    return;
                }
                float dy = PackedOffset.getY(change.getPosition()) - PackedOffset.getY(change.previousPosition);
                if (dy != 0.0F) {
                    change.consume();
                    scrollBy(element.state, element.state.itemCount, -dy);
                }
            }

            @Override
            public void onCancelPointerInput() {
            }
        }
    }
}
