package unnamed;

import java.util.List;

/**
 * A PNG's header and colour data as decodePng gathers them: size, bit depth, colour type, samples
 * per pixel, interlace method, palette and its alpha, the tRNS keys (-1 when absent), the IDAT
 * chunks and the animation frames.
 */
public final class PngImage {
    public final int width;
    public final int height;
    public final int bitDepth;
    public final int colorType;
    public final int channels;
    public final int interlace;
    public final int[] palette;
    public final int[] paletteAlpha;
    public final int transparentGray;
    public final int transparentRed;
    public final int transparentGreen;
    public final int transparentBlue;
    public final List idatChunks;
    public final List frames;

    public PngImage(int width, int height, int bitDepth, int colorType, int channels, int interlace, int[] palette,
            int[] paletteAlpha, int transparentGray, int transparentRed, int transparentGreen, int transparentBlue,
            List idatChunks, List frames) {
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorType = colorType;
        this.channels = channels;
        this.interlace = interlace;
        this.palette = palette;
        this.paletteAlpha = paletteAlpha;
        this.transparentGray = transparentGray;
        this.transparentRed = transparentRed;
        this.transparentGreen = transparentGreen;
        this.transparentBlue = transparentBlue;
        this.idatChunks = idatChunks;
        this.frames = frames;
    }
}
