/*
 * Called once per symbol instance with its bitmap: five values are read in order from the region's
 * tables, the reader is aligned to a byte, and the data is MQ-decoded; the refined bitmap is
 * returned.
 */
package unnamed;

/**
 * Refines a symbol instance of a Huffman-coded JBIG2 text region: reads the size and offset deltas
 * and the refinement data size with the region's tables, then decodes the byte-aligned
 * arithmetic-coded refinement data that follows and moves past it.
 */
public final class HuffmanRefiner implements KeyFunction {
    public final CodestreamBox widthTable;
    public final EvalContext bits;
    public final CodestreamBox heightTable;
    public final CodestreamBox xTable;
    public final CodestreamBox yTable;
    public final CodestreamBox sizeTable;
    public final Record record;
    public final ImageDecoder2 owner;
    public final int[] refinementContexts;
    public final int template;
    public final AdaptiveTemplatePixel[] atPixels;

    public HuffmanRefiner(CodestreamBox widthTable, EvalContext bits, CodestreamBox heightTable, CodestreamBox xTable,
            CodestreamBox yTable, CodestreamBox sizeTable, Record record, ImageDecoder2 owner, int[] refinementContexts,
            int template, AdaptiveTemplatePixel[] atPixels) {
        this.widthTable = widthTable;
        this.bits = bits;
        this.heightTable = heightTable;
        this.xTable = xTable;
        this.yTable = yTable;
        this.sizeTable = sizeTable;
        this.record = record;
        this.owner = owner;
        this.refinementContexts = refinementContexts;
        this.template = template;
        this.atPixels = atPixels;
    }

    /**
     * Decodes one value with the table's evaluator; a null result is taken as 0.
     */
    private int next(CodestreamBox table) {
        Integer value = ((Evaluator) table.value).decode(bits);
        return value == null ? 0 : value;
    }

    @Override
    public Object apply(Object symbol) {
        // All five reads consume bits from the shared reader, so this order (width, height, x, y,
        // size) is the order they are read from the stream.
        int deltaWidth = next(widthTable);
        int deltaHeight = next(heightTable);
        int deltaX = next(xTable);
        int deltaY = next(yTable);
        int size = next(sizeTable);
        // The arithmetic-coded data starts on a byte boundary, so the remaining bits of the
        // current byte are dropped first.
        bits.alignByte();
        int start = bits.bytePosition;
        // The decoder's end is clipped to the record's data end: with start 100, size 50 and
        // dataEnd 120, it reads up to byte 120.
        MqDecoder decoder = new MqDecoder(record.data, start, Math.min(record.dataEnd, start + size));
        Jbig2Bitmap refined = ImageDecoder2.refineBitmap(decoder, refinementContexts, (Jbig2Bitmap) symbol, deltaWidth, deltaHeight,
                deltaX, deltaY, template, atPixels);
        // The cursor moves by the declared size, not by what the decoder used, so the next Huffman
        // read starts after the data.
        bits.bytePosition = start + size;
        return refined;
    }
}
