// Stand-in for Compose's IntrinsicsMeasureScope under its obfuscated name ad1: the measure scope an
// intrinsics query runs measure in, taking density from the coordinator and a given layout direction.
package unnamed;

public final class ad1 implements ev1 {
    public final mc1 scope;
    public final LayoutDirection layoutDirection;

    public ad1(mc1 scope, LayoutDirection layoutDirection) {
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
}
