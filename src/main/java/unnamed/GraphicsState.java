package unnamed;

import java.util.List;

/**
 * One PDF graphics state. Immutable: operators replace it through copyWith, whose last argument
 * is the mask of the parameters to keep (bit i set keeps parameter i, in the order matrix,
 * strokeColor, fillColor, lineWidth, textState, fillColorSpace, strokeColorSpace, fillAlpha,
 * strokeAlpha, blendMode, softMask, fillPattern, strokePattern, dashes, dashPhase, lineCap,
 * lineJoin, miterLimit).
 */
public final class GraphicsState {
    /** The current transformation matrix, user space to device space. */
    public final AffineMatrix matrix;
    /** The same matrix, under the name the page builder reads. */
    public final AffineMatrix ctm;
    public final RgbColor strokeColor;
    public final RgbColor fillColor;
    public final double lineWidth;
    public final TextState textState;
    public final PdfColorSpace fillColorSpace;
    public final PdfColorSpace strokeColorSpace;
    public final double fillAlpha;
    public final double strokeAlpha;
    public final BlendMode blendMode;
    /** The blend mode under the name ValueProducer reads (as a Listener). */
    public final BlendMode paint;
    public final SoftMask softMask;
    public final PatternPaint fillPattern;
    public final PatternPaint strokePattern;
    public final List dashes;
    public final double dashPhase;
    public final int lineCap;
    public final int lineJoin;
    public final double miterLimit;

    public GraphicsState(AffineMatrix matrix, RgbColor strokeColor, RgbColor fillColor, double lineWidth, TextState textState,
            PdfColorSpace fillColorSpace, PdfColorSpace strokeColorSpace, double fillAlpha, double strokeAlpha, BlendMode blendMode, SoftMask softMask,
            PatternPaint fillPattern, PatternPaint strokePattern, List dashes, double dashPhase, int lineCap, int lineJoin, double miterLimit) {
        this.matrix = matrix;
        this.ctm = matrix;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.lineWidth = lineWidth;
        this.textState = textState;
        this.fillColorSpace = fillColorSpace;
        this.strokeColorSpace = strokeColorSpace;
        this.fillAlpha = fillAlpha;
        this.strokeAlpha = strokeAlpha;
        this.blendMode = blendMode;
        this.paint = blendMode;
        this.softMask = softMask;
        this.fillPattern = fillPattern;
        this.strokePattern = strokePattern;
        this.dashes = dashes;
        this.dashPhase = dashPhase;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
    }

    /**
     * The initial state with the given matrix and colours; bit 1 / bit 2 of defaultsMask set means
     * the stroke / fill colour is defaulted to black. Everything else starts at the PDF defaults:
     * line width 1, DeviceGray, opaque, Normal blending, no mask, solid lines, miter limit 10.
     */
    public GraphicsState(AffineMatrix matrix, RgbColor strokeColor, RgbColor fillColor, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? AffineMatrix.IDENTITY : matrix, (defaultsMask & 2) != 0 ? RgbColor.BLACK : strokeColor,
                (defaultsMask & 4) != 0 ? RgbColor.BLACK : fillColor, 1.0, new TextState(), DeviceColorSpaces.GRAY, DeviceColorSpaces.GRAY, 1.0, 1.0,
                BlendMode.Normal, null, null, null, null, 0.0, 0, 0, 10.0);
    }

    /**
     * The initial state with what an ExtGState dictionary sets (ca, CA, BM, SMask, LW, LC, LJ, ML);
     * null values keep the defaults.
     */
    public GraphicsState(Double fillAlpha, Double strokeAlpha, BlendMode blendMode, SoftMaskSpec softMask, Double lineWidth, Integer lineCap,
            Integer lineJoin, Double miterLimit) {
        this(AffineMatrix.IDENTITY, RgbColor.BLACK, RgbColor.BLACK, lineWidth != null ? lineWidth : 1.0, new TextState(), DeviceColorSpaces.GRAY,
                DeviceColorSpaces.GRAY, fillAlpha != null ? fillAlpha : 1.0, strokeAlpha != null ? strokeAlpha : 1.0,
                blendMode != null ? blendMode : BlendMode.Normal, softMask instanceof SoftMask ? (SoftMask) softMask : null, null, null, null, 0.0,
                lineCap != null ? lineCap : 0, lineJoin != null ? lineJoin : 0, miterLimit != null ? miterLimit : 10.0);
    }

    /** A copy with the parameters whose bit is clear in keepMask replaced by the given values. */
    public static GraphicsState copyWith(GraphicsState s, AffineMatrix matrix, RgbColor strokeColor, RgbColor fillColor, double lineWidth,
            TextState textState, PdfColorSpace fillColorSpace, PdfColorSpace strokeColorSpace, double fillAlpha, double strokeAlpha, BlendMode blendMode,
            SoftMask softMask, PatternPaint fillPattern, PatternPaint strokePattern, List dashes, double dashPhase, int lineCap, int lineJoin,
            double miterLimit, int keepMask) {
        return new GraphicsState((keepMask & 1) != 0 ? s.matrix : matrix, (keepMask & 2) != 0 ? s.strokeColor : strokeColor,
                (keepMask & 4) != 0 ? s.fillColor : fillColor, (keepMask & 8) != 0 ? s.lineWidth : lineWidth,
                (keepMask & 16) != 0 ? s.textState : textState, (keepMask & 32) != 0 ? s.fillColorSpace : fillColorSpace,
                (keepMask & 64) != 0 ? s.strokeColorSpace : strokeColorSpace, (keepMask & 128) != 0 ? s.fillAlpha : fillAlpha,
                (keepMask & 256) != 0 ? s.strokeAlpha : strokeAlpha, (keepMask & 512) != 0 ? s.blendMode : blendMode,
                (keepMask & 1024) != 0 ? s.softMask : softMask, (keepMask & 2048) != 0 ? s.fillPattern : fillPattern,
                (keepMask & 4096) != 0 ? s.strokePattern : strokePattern, (keepMask & 8192) != 0 ? s.dashes : dashes,
                (keepMask & 16384) != 0 ? s.dashPhase : dashPhase, (keepMask & 32768) != 0 ? s.lineCap : lineCap,
                (keepMask & 65536) != 0 ? s.lineJoin : lineJoin, (keepMask & 131072) != 0 ? s.miterLimit : miterLimit);
    }

    /** A copy with another text state. */
    public GraphicsState withTextState(TextState textState) {
        return copyWith(this, null, null, null, 0.0, textState, null, null, 0.0, 0.0, null, null, null, null, null, 0.0, 0, 0, 0.0, 262127);
    }

    @Override
    public String toString() {
        return "GraphicsState(matrix=" + matrix + ", strokeColor=" + strokeColor + ", fillColor=" + fillColor + ", lineWidth=" + lineWidth
                + ", textState=" + textState + ", fillColorSpace=" + fillColorSpace + ", strokeColorSpace=" + strokeColorSpace + ", fillAlpha="
                + fillAlpha + ", strokeAlpha=" + strokeAlpha + ", blendMode=" + blendMode + ", softMask=" + softMask + ", fillPattern=" + fillPattern
                + ", strokePattern=" + strokePattern + ", dashes=" + dashes + ", dashPhase=" + dashPhase + ", lineCap=" + lineCap + ", lineJoin="
                + lineJoin + ", miterLimit=" + miterLimit + ')';
    }
}
