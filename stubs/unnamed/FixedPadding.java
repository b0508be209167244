// Stand-in for Compose foundation's PaddingValues(start, top, end, bottom) under the name
// FixedPadding: the same padding (dp) whatever the layout direction.
package unnamed;

public final class FixedPadding implements ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * This constructor takes negative values, unlike Compose's PaddingValues, which throws
     * IllegalArgumentException when any of the four paddings is below zero.
     */
    public FixedPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float start(DirectionMode direction) {
        return start;
    }

    @Override
    public float top() {
        return top;
    }

    @Override
    public float end(DirectionMode direction) {
        return end;
    }

    @Override
    public float bottom() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FixedPadding)) {
            return false;
        }
        FixedPadding p = (FixedPadding) other;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
