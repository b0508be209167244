/*
 * Reads a PDF shading object into a ShadingPattern, and supplies a half-open integer range helper.
 * readShading resolves the object and reads the entries every shading type shares. For types 1 to
 * 3 it then reads the function and geometry entries, with numbers reading the fixed-length number
 * arrays.
 */
package unnamed;

/** Shading reading and the int range helper the content processor uses. */
public final class ParseUtils {
    private ParseUtils() {
    }

    /** from until to: from..to-1 (empty when to <= from). */
    public static IntProgression until(int from, int to) {
        // The end becomes inclusive by subtracting one, so until(2, 5) is the progression 2..4
        // with step 1.
        return new IntProgression(from, to - 1, 1);
    }

    /**
     * The first count numbers of an array entry, read through references; null when the entry is
     * absent or shorter, and extra items are ignored.
     */
    private static double[] numbers(PdfDictionary dictionary, String key, ObjectResolver resolver, int count) {
        PdfArray array = dictionary.getArrayValue(key, resolver);
        if (array == null || array.items.size() < count) {
            return null;
        }
        double[] values = new double[count];
        for (int i = 0; i < count; i++) {
            values[i] = NumberParser.doubleAt(array, i);
        }
        return values;
    }

    /**
     * A shading dictionary or stream (by reference too). ShadingType is required; ColorSpace,
     * Background and BBox are read for every type, Function, Coords, Domain and Extend for types
     * 1 to 3. Null when there is no ShadingType.
     */
    public static ShadingPattern readShading(ObjectResolver resolver, PdfObject object) {
        if (object == null) {
            return null;
        }
        PdfObject resolved = object.resolve(resolver);
        // A stream's entries sit in its dictionary; any other resolved kind gives null.
        PdfDictionary dictionary = resolved instanceof PdfStream ? ((PdfStream) resolved).dictionary
                : resolved instanceof PdfDictionary ? (PdfDictionary) resolved : null;
        if (dictionary == null) {
            return null;
        }
        Long type = dictionary.getLongValue("ShadingType");
        if (type == null) {
            return null;
        }
        PdfColorSpace colorSpace = ColorSpaceReader.read(resolver, (PdfObject) dictionary.get("ColorSpace"));
        double[] box = numbers(dictionary, "BBox", resolver, 4);
        // Corners may come in any order, so [10 20 0 5] becomes the rectangle from 0, 5 to 10, 20.
        Rectangle bbox = box != null ? new Rectangle(Math.min(box[0], box[2]), Math.min(box[1], box[3]), Math.max(box[0], box[2]),
                Math.max(box[1], box[3])) : null;
        PdfArray backgroundArray = dictionary.getArrayValue("Background", resolver);
        ColorValues background = null;
        if (backgroundArray != null) {
            background = colorSpace.toColor(FunctionParser.numbers(backgroundArray));
        }
        int shadingType = type.intValue();
        // Other types stop here, with no function, coordinates, domain or extend.
        if (shadingType < 1 || shadingType > 3) {
            return new ShadingPattern(shadingType, colorSpace, background, bbox);
        }
        DoubleFunction function = FunctionParser.parse(resolver, (PdfObject) dictionary.get("Function"));
        // Axial (2) takes four coordinates and radial (3) six; type 1 asks for zero, so any Coords
        // array gives an empty result.
        double[] coords = numbers(dictionary, "Coords", resolver, shadingType == 2 ? 4 : shadingType == 3 ? 6 : 0);
        double[] domain = numbers(dictionary, "Domain", resolver, shadingType == 1 ? 4 : 2);
        // A missing or short Domain falls back to 0..1, on both axes for type 1.
        if (domain == null) {
            domain = shadingType == 1 ? new double[]{0, 1, 0, 1} : new double[]{0, 1};
        }
        boolean extendStart = false;
        boolean extendEnd = false;
        PdfArray extend = dictionary.getArrayValue("Extend", resolver);
        // Non-boolean items count as false.
        if (extend != null && extend.items.size() >= 2) {
            extendStart = extend.items.get(0) instanceof BooleanValue && ((BooleanValue) extend.items.get(0)).value;
            extendEnd = extend.items.get(1) instanceof BooleanValue && ((BooleanValue) extend.items.get(1)).value;
        }
        return new ShadingPattern(shadingType, colorSpace, background, bbox, function, coords, domain, extendStart, extendEnd);
    }
}
