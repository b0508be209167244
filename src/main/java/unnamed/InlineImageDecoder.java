/*
 * Turns an inline image's stream into an InlineImage: it reads size, mask flag, bits per component
 * and colour space from the dictionary, spells out abbreviated filter names in a copy of the
 * entries, and hands the raw data with that copy to StreamDecoder.decode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Decodes the data of an inline image (BI ... ID ... EI) whose keys are already spelled out. */
public final class InlineImageDecoder {
    private InlineImageDecoder() {
    }

    /**
     * Maps the inline-image filter abbreviations to their full names; full names and unknown names
     * pass through unchanged.
     */
    private static String filterName(String name) {
        switch (name) {
            case "AHx": return "ASCIIHexDecode";
            case "A85": return "ASCII85Decode";
            case "LZW": return "LZWDecode";
            case "Fl": return "FlateDecode";
            case "RL": return "RunLengthDecode";
            case "CCF": return "CCITTFaxDecode";
            case "DCT": return "DCTDecode";
            default: return name;
        }
    }

    /**
     * Same for colour space abbreviations; any other name, a full one included, stays as given.
     */
    private static String colorSpaceName(String name) {
        switch (name) {
            case "G": return "DeviceGray";
            case "RGB": return "DeviceRGB";
            case "CMYK": return "DeviceCMYK";
            case "I": return "Indexed";
            default: return name;
        }
    }

    /**
     * Width and Height must be positive; the abbreviated filter names are spelled out before the
     * filters are applied. An image mask has one bit per sample.
     */
    public static InlineImage decode(PdfStream stream, ObjectResolver resolver, RgbColor fillColor) {
        PdfDictionary dictionary = stream.dictionary;
        Long width = dictionary.getLongValue("Width");
        Long height = dictionary.getLongValue("Height");
        if (width == null || height == null || width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Inline image without a size");
        }
        PdfObject imageMask = (PdfObject) dictionary.get("ImageMask");
        boolean mask = imageMask instanceof BooleanValue && ((BooleanValue) imageMask).value;
        Long bits = dictionary.getLongValue("BitsPerComponent");
        // An image mask always has 1 bit per sample; otherwise a missing BitsPerComponent means 8.
        int bitsPerComponent = mask ? 1 : bits != null ? bits.intValue() : 8;
        PdfObject space = (PdfObject) dictionary.get("ColorSpace");
        // A mask has no colour space; a value that is not a name (such as an array) is reported as
        // Indexed, and a missing one as DeviceGray.
        String colorSpace = mask ? null : space instanceof PdfName ? colorSpaceName(((PdfName) space).value) : space != null ? "Indexed" : "DeviceGray";
        // The copy keeps the stream's own dictionary as it was while Filter is rewritten.
        LinkedHashMap entries = new LinkedHashMap<>(dictionary.entries);
        PdfObject filter = (PdfObject) entries.get("Filter");
        if (filter instanceof PdfName) {
            entries.put("Filter", new PdfName(filterName(((PdfName) filter).value)));
        } else if (filter instanceof PdfArray) {
            List names = new ArrayList<>();
            for (PdfObject item : (List<PdfObject>) ((PdfArray) filter).items) {
                // Array items that are not names are kept as they are.
                names.add(item instanceof PdfName ? new PdfName(filterName(((PdfName) item).value)) : item);
            }
            entries.put("Filter", new PdfArray(names));
        }
        byte[] samples = StreamDecoder.decode(new PdfStream(new PdfDictionary(entries), stream.rawData));
        return new InlineImage(width.intValue(), height.intValue(), bitsPerComponent, colorSpace, mask, samples, fillColor);
    }
}
