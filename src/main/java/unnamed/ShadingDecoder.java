package unnamed;

/**
 * The sample layout of a mesh shading (types 4 to 7): BitsPerCoordinate (default 16),
 * BitsPerComponent (default 8), BitsPerFlag (default 8), the Decode ranges (x, y, then one pair per
 * colour value; default 0..1) and the optional Function. With a Function each vertex carries one
 * value, the function's input; without one, a value per colour-space component.
 */
public final class ShadingDecoder {
    public final int bitsPerCoordinate;
    public final int bitsPerComponent;
    public final int bitsPerFlag;
    public final int componentCount;
    public final DoubleFunction function;
    private final double[] decode;

    public ShadingDecoder(PdfDictionary dictionary, ObjectResolver resolver, PdfColorSpace colorSpace) {
        Long coordinateBits = dictionary.getLongValue("BitsPerCoordinate");
        bitsPerCoordinate = coordinateBits != null ? (int) coordinateBits.longValue() : 16;
        Long componentBits = dictionary.getLongValue("BitsPerComponent");
        bitsPerComponent = componentBits != null ? (int) componentBits.longValue() : 8;
        Long flagBits = dictionary.getLongValue("BitsPerFlag");
        bitsPerFlag = flagBits != null ? (int) flagBits.longValue() : 8;
        function = FunctionParser.parse(resolver, (PdfObject) dictionary.get("Function"));
        componentCount = function != null ? 1 : colorSpace.getComponentCount();
        PdfArray decodeArray = dictionary.getObjectValue("Decode", null);
        decode = new double[2 * (2 + componentCount)];
        for (int i = 0; i < decode.length; i++) {
            if (decodeArray != null && i < decodeArray.items.size()) {
                decode[i] = KTypes.getNumber(decodeArray, i);
            } else {
                decode[i] = i % 2 != 0 ? 1.0 : 0.0;
            }
        }
    }

    /** A raw field of the given width mapped into Decode range number index. */
    private double map(int bits, int index, long raw) {
        double max = bits >= 64 ? 1.8446744073709552E19 : bits == 63 ? 9.223372036854776E18 : (double) ((1L << bits) - 1L);
        double unsigned = raw < 0 ? (raw >>> 1) * 2.0 + (raw & 1) : (double) raw;
        double min = decode[index * 2];
        return min + (decode[index * 2 + 1] - min) * unsigned / (max == 0.0 ? 1.0 : max);
    }

    /** The next point: x then y, as Doubles. */
    public ValuePair readCoordinates(ShadingBitReader reader) {
        double x = map(bitsPerCoordinate, 0, reader.readBits(bitsPerCoordinate));
        double y = map(bitsPerCoordinate, 1, reader.readBits(bitsPerCoordinate));
        return new ValuePair(Double.valueOf(x), Double.valueOf(y));
    }

    /** The next colour: its values, through the Function when there is one, into the colour space. */
    public ColorValues readColor(ShadingBitReader reader, PdfColorSpace colorSpace) {
        double[] values = new double[componentCount];
        for (int i = 0; i < componentCount; i++) {
            values[i] = map(bitsPerComponent, i + 2, reader.readBits(bitsPerComponent));
        }
        return colorSpace.toColor(function != null ? function.evaluate(values) : values);
    }
}
