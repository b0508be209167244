// Stand-in for Compose's DefaultIntrinsicMeasurable: wraps a child so
// that measuring it gives a placeable whose size (along the asked dimension) is the child's min or
// max intrinsic size for the given constraints; the other dimension is taken from the constraints.
package unnamed;

public final class DefaultIntrinsicMeasurable implements Measurable {
    public final IntrinsicMeasurable measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public DefaultIntrinsicMeasurable(IntrinsicMeasurable measurable, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight, int unused) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    /** Measuring gives a fixed-size placeable of the intrinsic size; placing it does nothing. */
    @Override
    public Placeable measure(long constraints) {
        int width;
        int height;
        if (widthHeight == IntrinsicWidthHeight.Width) {
            int h = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : Constraints.Infinity;
            width = minMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicWidth(h) : measurable.minIntrinsicWidth(h);
            height = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 32767;
        } else {
            int w = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Constraints.Infinity;
            height = minMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicHeight(w) : measurable.minIntrinsicHeight(w);
            width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 32767;
        }
        return new Placeable(width, height) {
            @Override
            public void placeAt(int x, int y) {
            }
        };
    }
}
