/*
 * Composes a short grid eagerly and runs a system-bars side effect. Unlike LazyVerticalGrid, which
 * composes only the visible items and scrolls, this grid composes every item and never scrolls.
 */
package unnamed;

/** Stand-in for Compose composables under the name LayoutComposables: CompositionLocalProvider (see LocalProviders), LazyVerticalGrid (lazyGrid). */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void provideLocal(ProvidedLocal value, Object content, Composer composer, int changed) {
        LocalProviders.provideLocal(value, content, composer, changed);
    }

    /**
     * Shows the window's system bars while visible is true and hides them (transient on swipe)
     * while it is false, after each composition that changes it.
     */
    public static void systemBarsVisibility(Boolean visible, Composer composer, int changed) {
        final android.view.View view = (android.view.View) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalView);
        final boolean show = visible;
        boolean keyChanged = composer.changed(show) | composer.changed(view);
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == Marker.EMPTY) {
            slot = (Computable) () -> {
                android.view.WindowInsetsController controller = view.getWindowInsetsController();
                if (controller != null) {
                    int types = android.view.WindowInsets.Type.systemBars();
                    if (show) {
                        controller.show(types);
                    } else {
                        controller.setSystemBarsBehavior(android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        controller.hide(types);
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(slot);
        }
        ComposeEffects.sideEffect(slot, composer);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout,
     * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content) for
     * short grids: the content fills a ListComposables.Scope; every item is composed (each in a
     * box node) and placed row by row in as many equal columns as cells allows, with the
     * arrangements' spacing between columns and rows.
     */
    public static void lazyGrid(AdaptiveCells cells, UiModifier modifier, Object state, Object contentPadding, SpacedArrangement verticalArrangement,
            SpacedArrangement horizontalArrangement, Object flingBehavior, boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content, Composer composer,
            int changed, int defaults) {
        // state, contentPadding, flingBehavior, reverseLayout and overscroll are ignored here,
        // unlike LazyVerticalGrid, which uses them.
        composer.startReplaceGroup(1284723471);
        ListComposables.Scope scope = new ListComposables.Scope();
        content.invoke(scope);
        ListComposables.startNode(composer, new GridPolicy(cells, verticalArrangement.getSpacing(), horizontalArrangement.getSpacing()),
                modifier == null ? EmptyModifier.INSTANCE : modifier);
        for (int i = 0; i < scope.intervals.size; i++) {
            composer.startMovableGroup(-1733432213, i);
            ListComposables.startNode(composer, BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false), EmptyModifier.INSTANCE);
            scope.compose(i, composer);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    static final class GridPolicy implements IntrinsicMeasurePolicy {
        final AdaptiveCells cells;
        final float rowSpacing;
        final float columnSpacing;

        GridPolicy(AdaptiveCells cells, float rowSpacing, float columnSpacing) {
            this.cells = cells;
            this.rowSpacing = rowSpacing;
            this.columnSpacing = columnSpacing;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof GridPolicy && ((GridPolicy) other).cells.minSize == cells.minSize && ((GridPolicy) other).rowSpacing == rowSpacing
                    && ((GridPolicy) other).columnSpacing == columnSpacing;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(cells.minSize) * 31 + Float.hashCode(rowSpacing);
        }

        @Override
        public MeasureResultSize measure(NodeMeasureScope scope, java.util.List measurables, long constraints) {
            int width = Constraints.maxWidth(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            int hSpace = scope.roundToPx(columnSpacing);
            int vSpace = scope.roundToPx(rowSpacing);
            int min = Math.max(1, scope.roundToPx(cells.minSize));
            // LazyVerticalGrid throws when its width is unbounded; here an unbounded width gives
            // one column that is minSize wide.
            int columns = width == Constraints.Infinity ? 1 : Math.max((width + hSpace) / (min + hSpace), 1);
            // Pixels left over by the division go unused here, whereas LazyVerticalGrid adds one
            // to each of the first cells: a 100 px width with 3 columns and no spacing gives 33
            // each here, but 34, 33, 33 there.
            int cellWidth = width == Constraints.Infinity ? min : Math.max(0, (width - hSpace * (columns - 1)) / columns);
            int n = measurables.size();
            VResult[] placeables = new VResult[n];
            int[] xs = new int[n];
            int[] ys = new int[n];
            int y = 0;
            int rowHeight = 0;
            for (int i = 0; i < n; i++) {
                int column = i % columns;
                if (column == 0 && i > 0) {
                    y += rowHeight + vSpace;
                    rowHeight = 0;
                }
                placeables[i] = ((Measurable) measurables.get(i)).measure(Constraints.pack(cellWidth, cellWidth, 0, Constraints.Infinity));
                xs[i] = column * (cellWidth + hSpace);
                ys[i] = y;
                rowHeight = Math.max(rowHeight, placeables[i].height);
            }
            int contentHeight = n == 0 ? 0 : y + rowHeight;
            int height = Math.max(Constraints.minHeight(constraints), maxHeight == Constraints.Infinity ? contentHeight : Math.min(contentHeight, maxHeight));
            int layoutWidth = width == Constraints.Infinity ? columns * cellWidth : width;
            return ((LayoutScope) scope).layout(layoutWidth, height, java.util.Collections.emptyMap(), placementScope -> {
                for (int i = 0; i < n; i++) {
                    ((PlacementScope) placementScope).place(placeables[i], xs[i], ys[i]);
                }
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
