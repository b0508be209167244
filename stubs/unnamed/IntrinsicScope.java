// Stand-in for Compose's IntrinsicMeasureScope under the name IntrinsicScope: a density, a layout
// direction and whether the pass is a lookahead. The conversions under other names map onto Density's.
package unnamed;

public interface IntrinsicScope extends IntrinsicMeasureScope {
    default boolean isLookingAhead() {
        return false;
    }

    /** TextUnit (sp) to whole pixels. */
    default int roundSpToPx(long sp) {
        return roundToPx(sp);
    }

    /** DpSize to Size (packed). */
    default long toSize(long dpSize) {
        return toPxSize(dpSize);
    }

    /** TextUnit (sp) to dp. */
    default float spToDp(long sp) {
        return spToPxRaw(sp);
    }

    /** Dp to TextUnit (sp). */
    default long toSp(float dp) {
        return pxToSp(dp);
    }
}
