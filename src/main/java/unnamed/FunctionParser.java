/*
 * Turns a PDF function object into a PdfFunction for FunctionType 0, 2, 3 or 4, and wraps an array
 * of functions into one CompositeFunction. parse resolves the object through the ObjectResolver,
 * reads Domain and Range, then fills in each type's missing entries with defaults before building
 * the function. Arrays and stitching Functions entries are parsed recursively, and a failed part
 * makes the whole result null instead of a partial one. numbers converts every numeric array along
 * the way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads PDF functions: types 0 (sampled), 2 (exponential), 3 (stitching) and 4 (PostScript). */
public final class FunctionParser {
    /**
     * Only static members are used, so no instance is made.
     */
    private FunctionParser() {
    }

    /**
     * An absent array gives null rather than an empty array, which is how callers tell a missing
     * entry from [] and apply their defaults.
     */
    static double[] numbers(PdfArray array) {
        if (array == null) {
            return null;
        }
        double[] values = new double[array.items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = NumberParser.doubleAt(array, i);
        }
        return values;
    }

    /**
     * The function of a dictionary, stream or reference; an array of functions becomes one
     * CompositeFunction. Null for anything unreadable.
     */
    public static PdfFunction parse(ObjectResolver resolver, PdfObject object) {
        if (object == null) {
            return null;
        }
        // Follows an indirect reference so that a function held in another object is read like an
        // inline one.
        PdfObject resolved = object.resolve(resolver);
        if (resolved instanceof PdfArray) {
            ArrayList<PdfFunction> functions = new ArrayList<>();
            for (PdfObject item : (List<PdfObject>) ((PdfArray) resolved).items) {
                PdfFunction function = parse(resolver, item);
                // One unreadable element rejects the whole array.
                if (function == null) {
                    return null;
                }
                functions.add(function);
            }
            // An empty array gets the domain [0 1]; otherwise the first function's getValues() is
            // used.
            double[] domain = functions.isEmpty() ? new double[]{0.0, 1.0} : functions.get(0).getValues();
            return new CompositeFunction(domain, functions);
        }
        PdfDictionary dictionary;
        // Stays null for a plain dictionary; types 0 and 4 need stream data and return null
        // without it.
        PdfStream stream = null;
        if (resolved instanceof PdfStream) {
            stream = (PdfStream) resolved;
            dictionary = stream.dictionary;
        } else if (resolved instanceof PdfDictionary) {
            dictionary = (PdfDictionary) resolved;
        } else {
            return null;
        }
        Long type = dictionary.getLongValue("FunctionType");
        double[] domain = numbers(dictionary.getArrayValue("Domain", resolver));
        double[] range = numbers(dictionary.getArrayValue("Range", resolver));
        // Range is not checked here because types 2 and 3 accept it missing.
        if (type == null || domain == null || domain.length < 2) {
            return null;
        }
        switch (type.intValue()) {
            case 0: {
                if (stream == null || range == null) {
                    return null;
                }
                double[] sizeValues = numbers(dictionary.getArrayValue("Size", resolver));
                Long bits = dictionary.getLongValue("BitsPerSample");
                // The number of inputs: Domain [0 1 0 1] gives m = 2, and an odd trailing value is
                // ignored (5 values give 2).
                int m = domain.length / 2;
                if (sizeValues == null || sizeValues.length < m || bits == null) {
                    return null;
                }
                int[] size = new int[m];
                for (int i = 0; i < m; i++) {
                    // Size is truncated and kept at least 1, so [0] or [0.5] becomes 1.
                    size[i] = Math.max(1, (int) sizeValues[i]);
                }
                double[] encode = numbers(dictionary.getArrayValue("Encode", resolver));
                // A missing or short Encode is replaced whole by [0, Size−1] per input: Size [256
                // 16] gives [0 255 0 15].
                if (encode == null || encode.length < 2 * m) {
                    encode = new double[2 * m];
                    for (int i = 0; i < m; i++) {
                        encode[2 * i + 1] = size[i] - 1;
                    }
                }
                double[] decode = numbers(dictionary.getArrayValue("Decode", resolver));
                // Decode falls back to Range when missing or shorter than it.
                if (decode == null || decode.length < range.length) {
                    decode = range;
                }
                return new SampledPdfFunction(domain, range, size, bits.intValue(), encode, decode, StreamDecoder.decode(stream));
            }
            case 2: {
                double[] c0 = numbers(dictionary.getArrayValue("C0", resolver));
                double[] c1 = numbers(dictionary.getArrayValue("C1", resolver));
                // Defaults are C0 [0], C1 [1] and, below, N = 1; Range is passed even when null.
                if (c0 == null) {
                    c0 = new double[]{0.0};
                }
                if (c1 == null) {
                    c1 = new double[]{1.0};
                }
                Double n = dictionary.getDoubleValue("N");
                return new ExponentialFunction(domain, range, c0, c1, n != null ? n : 1.0);
            }
            case 3: {
                PdfArray functionArray = dictionary.getArrayValue("Functions", resolver);
                if (functionArray == null) {
                    return null;
                }
                List functions = new ArrayList<>();
                for (PdfObject item : (List<PdfObject>) functionArray.items) {
                    PdfFunction function = parse(resolver, item);
                    if (function == null) {
                        return null;
                    }
                    functions.add(function);
                }
                double[] bounds = numbers(dictionary.getArrayValue("Bounds", resolver));
                double[] encode = numbers(dictionary.getArrayValue("Encode", resolver));
                // The sub-functions are parsed first, so a bad one returns null before this empty
                // check.
                if (functions.isEmpty()) {
                    return null;
                }
                // No Bounds suits a single sub-function.
                if (bounds == null) {
                    bounds = new double[0];
                }
                if (encode == null) {
                    // Default Encode is [0 1] per sub-function: three give [0 1 0 1 0 1].
                    encode = new double[2 * functions.size()];
                    for (int i = 0; i < functions.size(); i++) {
                        encode[2 * i + 1] = 1.0;
                    }
                }
                return new StitchingFunction(domain, range, functions, bounds, encode);
            }
            case 4: {
                if (stream == null || range == null) {
                    return null;
                }
                // ISO-8859-1 maps each byte to the char of the same value, so the program text
                // keeps every byte.
                String program = new String(StreamDecoder.decode(stream), java.nio.charset.StandardCharsets.ISO_8859_1);
                return new PostScriptFunction(domain, range, program);
            }
            default:
                // Any other FunctionType value has no reader.
                return null;
        }
    }
}
