/*
 * The public read starts at depth 0. The private read resolves references and sends a bare name to
 * byName. For an array, it picks the space by the first item's family name. Nested spaces (an ICC
 * Alternate, an Indexed base, a Separation alternate, a Pattern's underlying space) recurse with
 * depth plus one.
 */
package unnamed;

/**
 * Reads a colour space entry (a name or an array, possibly by reference). Device spaces by name;
 * ICCBased by its N (or Alternate); CalGray and CalRGB as their device spaces; Indexed, Separation,
 * DeviceN and Pattern fully; Lab as RGB of its components. Anything unreadable is DeviceGray.
 */
public final class ColorSpaceReader {
    private ColorSpaceReader() {
    }

    public static PdfColorSpace read(ObjectResolver resolver, PdfObject object) {
        return read(resolver, object, 0);
    }

    private static PdfColorSpace read(ObjectResolver resolver, PdfObject object, int depth) {
        // The depth cap stops endless recursion, for example through an Alternate that points back
        // to its own ICCBased array. Past 8 levels, the result is gray.
        if (object == null || depth > 8) {
            return DeviceColorSpaces.GRAY;
        }
        PdfObject resolved = object.resolve(resolver);
        if (resolved instanceof PdfName) {
            return byName(((PdfName) resolved).value);
        }
        if (!(resolved instanceof PdfArray) || ((PdfArray) resolved).items.isEmpty()) {
            return DeviceColorSpaces.GRAY;
        }
        PdfArray array = (PdfArray) resolved;
        PdfObject first = array.items.get(0).resolve(resolver);
        // A first item that is not a name gives an empty family. That falls to default, where
        // byName returns gray.
        String family = first instanceof PdfName ? ((PdfName) first).value : "";
        PdfObject second = array.items.size() > 1 ? array.items.get(1).resolve(resolver) : null;
        switch (family) {
            case "ICCBased": {
                // The profile may be a stream or a bare dictionary. Alternate is checked before N,
                // so it wins when both are present.
                PdfDictionary dictionary = second instanceof PdfStream ? ((PdfStream) second).dictionary
                        : second instanceof PdfDictionary ? (PdfDictionary) second : null;
                if (dictionary != null) {
                    PdfObject alternate = (PdfObject) dictionary.get("Alternate");
                    if (alternate != null) {
                        return read(resolver, alternate, depth + 1);
                    }
                    Long n = dictionary.getLongValue("N");
                    if (n != null) {
                        // N of 4 gives CMYK and 3 gives RGB. Any other count, such as 1, gives
                        // gray.
                        return n == 4 ? DeviceColorSpaces.CMYK : n == 3 ? DeviceColorSpaces.RGB : DeviceColorSpaces.GRAY;
                    }
                }
                // With no dictionary, or with neither Alternate nor N, the result is RGB rather
                // than gray.
                return DeviceColorSpaces.RGB;
            }
            case "CalGray":
                return DeviceColorSpaces.GRAY;
            case "CalRGB":
            case "Lab":
                return DeviceColorSpaces.RGB;
            case "Indexed":
            case "I": {
                PdfColorSpace base = read(resolver, second, depth + 1);
                PdfObject high = array.items.size() > 2 ? array.items.get(2).resolve(resolver) : null;
                // hival is truncated from an integer or a real, and is 0 when missing. The
                // constructor call below clamps it to 0..255, so 300 becomes 255 and -1 becomes 0.
                int highValue = high instanceof PdfInteger ? (int) ((PdfInteger) high).value
                        : high instanceof PdfNumber ? (int) ((PdfNumber) high).value : 0;
                PdfObject table = array.items.size() > 3 ? array.items.get(3).resolve(resolver) : null;
                // The lookup is empty when the table is missing or of another type.
                byte[] lookup = table instanceof PdfString ? ((PdfString) table).bytes
                        : table instanceof PdfHexString ? ((PdfHexString) table).bytes
                        : table instanceof PdfStream ? StreamDecoder.decode((PdfStream) table) : new byte[0];
                return new IndexedColorSpace(base, Math.max(0, Math.min(255, highValue)), lookup);
            }
            case "Separation":
            case "DeviceN": {
                int components = 1;
                if (family.equals("DeviceN")) {
                    // Separation always has one component. DeviceN counts its names array, with a
                    // minimum of 1, so [/Cyan /Magenta] gives 2.
                    components = second instanceof PdfArray ? Math.max(1, ((PdfArray) second).items.size()) : 1;
                }
                // The alternate space and the tint function stay null when the array is too short
                // to hold them.
                PdfColorSpace alternate = array.items.size() > 2 ? read(resolver, array.items.get(2), depth + 1) : null;
                DoubleFunction tint = array.items.size() > 3 ? FunctionParser.parse(resolver, array.items.get(3)) : null;
                return new SeparationColorSpace(components, alternate, tint);
            }
            case "Pattern":
                return new PatternColorSpace(second != null ? read(resolver, second, depth + 1) : null);
            default:
                // A one-item array such as [/DeviceCMYK] reads the same as the bare name.
                return byName(family);
        }
    }

    /**
     * CalRGB as a bare name also gives RGB. Pattern gives a pattern space with no underlying
     * space. Any other name, including DeviceGray and the empty family, gives gray.
     */
    private static PdfColorSpace byName(String name) {
        switch (name) {
            case "DeviceRGB":
            case "RGB":
            case "CalRGB":
                return DeviceColorSpaces.RGB;
            case "DeviceCMYK":
            case "CMYK":
                return DeviceColorSpaces.CMYK;
            case "Pattern":
                return new PatternColorSpace(null);
            default:
                return DeviceColorSpaces.GRAY;
        }
    }
}
