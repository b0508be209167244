/*
 * Holds the graphics-state values one ExtGState dictionary sets. They are boxed so that null can
 * mean the dictionary left that value alone. ExtGStateReader fills it, and toString lists every
 * field.
 */
package unnamed;

/**
 * The parameters an ExtGState dictionary sets. A null field leaves the current value; softMask is
 * NoSoftMask.instance for SMask /None.
 */
public class ExtGState {
    /**
     * Taken from ca; the reader clamps it to 0..1.
     */
    public final Double fillAlpha;
    /**
     * Taken from CA and clamped to 0..1 like fillAlpha.
     */
    public final Double strokeAlpha;
    public final BlendMode blendMode;
    public final SoftMask softMask;
    public final Double lineWidth;
    /**
     * The reader truncates the LC number to an int, so 1.7 becomes 1.
     */
    public final Integer lineCap;
    /**
     * Truncated from LJ in the same way as lineCap.
     */
    public final Integer lineJoin;
    public final Double miterLimit;

    public ExtGState(Double fillAlpha, Double strokeAlpha, BlendMode blendMode, SoftMask softMask, Double lineWidth, Integer lineCap,
            Integer lineJoin, Double miterLimit) {
        this.fillAlpha = fillAlpha;
        this.strokeAlpha = strokeAlpha;
        this.blendMode = blendMode;
        this.softMask = softMask;
        this.lineWidth = lineWidth;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
    }

    @Override
    public String toString() {
        return "ExtGState(fillAlpha=" + fillAlpha + ", strokeAlpha=" + strokeAlpha + ", blendMode=" + blendMode + ", softMask=" + softMask
                + ", lineWidth=" + lineWidth + ", lineCap=" + lineCap + ", lineJoin=" + lineJoin + ", miterLimit=" + miterLimit + ')';
    }
}
