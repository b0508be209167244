/*
 * Refines one symbol instance per apply call: four integer deltas are read from the shared MQ
 * decoder, each with its own context array. They are then passed with the symbol to
 * ImageDecoder2.refineBitmap, which decodes the refinement with the same decoder,
 * refinementContexts, template and adaptive pixels.
 */
package unnamed;

/**
 * Refines a symbol instance of an arithmetic-coded JBIG2 text region: reads the size and offset
 * deltas (IARDW, IARDH, IARDX, IARDY), then decodes the refinement against the symbol.
 */
public final class ArithRefiner implements KeyFunction {
    public final MqDecoder decoder;
    public final int[] widthContexts;
    public final int[] heightContexts;
    public final int[] xContexts;
    public final int[] yContexts;
    public final ImageDecoder2 owner;
    public final int[] refinementContexts;
    public final int template;
    public final AdaptiveTemplatePixel[] atPixels;

    public ArithRefiner(MqDecoder decoder, int[] widthContexts, int[] heightContexts, int[] xContexts, int[] yContexts,
            ImageDecoder2 owner, int[] refinementContexts, int template, AdaptiveTemplatePixel[] atPixels) {
        this.decoder = decoder;
        this.widthContexts = widthContexts;
        this.heightContexts = heightContexts;
        this.xContexts = xContexts;
        this.yContexts = yContexts;
        this.owner = owner;
        this.refinementContexts = refinementContexts;
        this.template = template;
        this.atPixels = atPixels;
    }

    /**
     * A null result from decodeInteger becomes a delta of 0, so that size or offset stays as it
     * is.
     */
    private int next(int[] contexts) {
        Integer value = Jbig2Codec.decodeInteger(decoder, contexts);
        return value == null ? 0 : value;
    }

    @Override
    public Object apply(Object symbol) {
        // All four reads advance the same decoder, so width, height, x and y must be read in this
        // order to take each delta from its own bits of the stream.
        int deltaWidth = next(widthContexts);
        int deltaHeight = next(heightContexts);
        int deltaX = next(xContexts);
        int deltaY = next(yContexts);
        // The symbol must be a Jbig2Bitmap, or the cast throws ClassCastException.
        return ImageDecoder2.refineBitmap(decoder, refinementContexts, (Jbig2Bitmap) symbol, deltaWidth, deltaHeight, deltaX, deltaY,
                template, atPixels);
    }
}
