/*
 * Measure scope that forwards every density and unit conversion to the wrapped IntrinsicScope
 * while reporting its own fixed layout direction. Only layout adds behaviour: it clamps and
 * range-checks the size before building a FixedLayoutResult.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements LayoutScope, IntrinsicScope {
    public final IntrinsicScope delegate;
    /**
     * Returned by getLayoutDirection in place of the delegate's direction.
     */
    public final LayoutDirection layoutDirection;

    public DelegatingMeasureScope(IntrinsicScope delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toPx(float pxValue) {
        return this.delegate.toPx(pxValue);
    }

    @Override
    public final float toDp(float sp) {
        return this.delegate.toDp(sp);
    }

    @Override
    public final int roundSpToPx(long sp) {
        return this.delegate.roundSpToPx(sp);
    }

    @Override
    public final float spToPx(long sp) {
        return this.delegate.spToPx(sp);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Continuation placementBlock, Continuation evictionBlock) {
        // Negative sizes are clamped to zero before the range check, so a width of -5 becomes 0
        // and passes.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Masking with ~0xffffff keeps only bits above the low 24, so any value over 16777215 is
        // reported: 16777216 has bit 24 set, while 16777215 passes.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            Preconditions.invalidArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Alignment lines and the placement block are passed through as given.
        return new FixedLayoutResult(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final int roundToPx(float pxValue) {
        return this.delegate.roundToPx(pxValue);
    }

    @Override
    public final float density() {
        return this.delegate.density();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final long toSize(long size) {
        return this.delegate.toSize(size);
    }

    @Override
    public final float spToDp(long size) {
        return this.delegate.spToDp(size);
    }

    @Override
    public final float fontScale() {
        return this.delegate.fontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        // Look-ahead status is the delegate's; only the layout direction differs from it.
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long toSp(float sp) {
        return this.delegate.toSp(sp);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.delegate.dpToSp(dp);
    }

    @Override
    public final long toDpSize(long size) {
        return this.delegate.toDpSize(size);
    }

    @Override
    public final float intToDp(int pxValue) {
        return this.delegate.intToDp(pxValue);
    }
}
