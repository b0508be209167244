// Stand-in for Compose's IntrinsicsMeasureScope: the measure scope an
// intrinsics query runs measure in, taking density from the coordinator and a given layout direction;
// its layout gives a fixed-size result that is never placed.
package unnamed;

public final class IntrinsicsMeasureScope implements LayoutScope {
    public final IntrinsicMeasureScope scope;
    public final LayoutDirection layoutDirection;

    public IntrinsicsMeasureScope(IntrinsicMeasureScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float density() {
        return scope.getDensity();
    }

    @Override
    public float fontScale() {
        return scope.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** An intrinsics pass only reads the size: the result is never placed. */
    @Override
    public LayoutResult layout(int width, int height, java.util.Map alignmentLines, Continuation placementBlock, Continuation rulers) {
        return new FixedLayoutResult(Math.max(0, width), Math.max(0, height), alignmentLines, placementBlock);
    }
}
