/*
 * Turns an ExtGState dictionary into ExtGStateParams. Each key is looked up, resolved through the
 * resolver when one is given, then tested for the expected type. A key holding a value of an
 * unexpected type is treated like an absent key and leaves its field null.
 */
package unnamed;

/** Reads an ExtGState dictionary. */
public final class ExtGStateReader {
    private ExtGStateReader() {
    }

    /**
     * ca and CA are clamped to 0..1; a BM array gives its first name. SMask /None gives
     * NoSoftMask.instance, a mask dictionary with a G stream a SoftMaskGroup (S Alpha or, by default,
     * Luminosity); anything else leaves the mask unset. Absent keys give null fields.
     */
    public static ExtGStateParams read(PdfDictionary dictionary, ObjectResolver resolver) {
        Double fillAlpha = clampUnit(number(dictionary, "ca", resolver));
        Double strokeAlpha = clampUnit(number(dictionary, "CA", resolver));
        BlendMode blendMode = null;
        // An array is narrowed to its first element; an empty array gives null and so no blend
        // mode.
        PdfObject blend = resolve((PdfObject) dictionary.get("BM"), resolver);
        if (blend instanceof PdfArray) {
            // The first element is not resolved again, so a reference there fails the name test
            // below.
            blend = (PdfObject) CollectionUtils.firstOrNull((PdfArray) blend);
        }
        if (blend instanceof PdfName) {
            blendMode = BlendMode.fromName(((PdfName) blend).value);
        }
        SoftMask softMask = null;
        PdfObject mask = resolve((PdfObject) dictionary.get("SMask"), resolver);
        if (mask instanceof PdfName) {
            if (((PdfName) mask).value.equals("None")) {
                softMask = NoSoftMask.instance;
            }
        } else if (mask instanceof PdfDictionary) {
            PdfDictionary maskDictionary = (PdfDictionary) mask;
            PdfObject group = resolve((PdfObject) maskDictionary.get("G"), resolver);
            if (group instanceof PdfStream) {
                // The flag is true unless S is exactly Alpha, so a missing S counts as luminosity.
                softMask = new SoftMaskGroup(!"Alpha".equals(maskDictionary.getStringValue("S")), (PdfStream) group);
            }
        }
        Double lineWidth = number(dictionary, "LW", resolver);
        // LC and LJ are read as numbers and truncated only when building the result, so 2.9 gives
        // 2.
        Double lineCap = number(dictionary, "LC", resolver);
        Double lineJoin = number(dictionary, "LJ", resolver);
        Double miterLimit = number(dictionary, "ML", resolver);
        return new ExtGStateParams(fillAlpha, strokeAlpha, blendMode, softMask, lineWidth, lineCap != null ? Integer.valueOf(lineCap.intValue()) : null,
                lineJoin != null ? Integer.valueOf(lineJoin.intValue()) : null, miterLimit);
    }

    private static PdfObject resolve(PdfObject value, ObjectResolver resolver) {
        // With a null resolver the value comes back as it is, so an indirect reference then fails
        // every type test and reads as absent.
        return value != null && resolver != null ? value.resolve(resolver) : value;
    }

    private static Double number(PdfDictionary dictionary, String key, ObjectResolver resolver) {
        PdfObject value = resolve((PdfObject) dictionary.get(key), resolver);
        // Integers are widened to double so that every numeric key returns one type.
        if (value instanceof PdfInteger) {
            return (double) ((PdfInteger) value).value;
        }
        if (value instanceof PdfReal) {
            return ((PdfReal) value).value;
        }
        return null;
    }

    private static Double clampUnit(Double value) {
        // For example, 1.5 gives 1.0, -0.2 gives 0.0, and null stays null.
        return value == null ? null : Math.max(0.0, Math.min(1.0, value));
    }
}
