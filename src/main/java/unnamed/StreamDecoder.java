package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a stream's data through its /Filter chain (a name or an array of names), each with its
 * /DecodeParms entry. Image-only filters (DCT, JPX, JBIG2) end the chain: their data is returned
 * as it stands for the image decoders.
 */
public final class StreamDecoder {
    private StreamDecoder() {
    }

    public static byte[] decode(PdfStream stream) {
        PdfDictionary dictionary = stream.dictionary;
        List<PdfObject> filters = asList(dictionary.get("Filter") != null ? dictionary.get("Filter") : dictionary.get("F"));
        List<PdfObject> parms = asList(dictionary.get("DecodeParms") != null ? dictionary.get("DecodeParms") : dictionary.get("DP"));
        byte[] data = stream.rawData;
        for (int i = 0; i < filters.size(); i++) {
            PdfObject filter = filters.get(i);
            if (!(filter instanceof PdfName)) {
                continue;
            }
            PdfObject parm = i < parms.size() ? parms.get(i) : null;
            ReadOnlyObjectMap decodeParms = parm instanceof ReadOnlyObjectMap ? (ReadOnlyObjectMap) parm : null;
            StreamFilter decoder = filterFor(((PdfName) filter).value);
            if (decoder == null) {
                // Image filters and Crypt/Identity leave the bytes as they are.
                return data;
            }
            data = decoder.decode(decodeParms, data);
            if (data == null) {
                throw new StreamDecodeException("Filter " + filter + " failed", null);
            }
        }
        return data;
    }

    /** The filter for a name (full or inline-image abbreviation), or null when none decodes here. */
    public static StreamFilter filterFor(String name) {
        switch (name) {
            case "FlateDecode":
            case "Fl":
                return StreamFilter.FLATE_DECODE;
            case "LZWDecode":
            case "LZW":
                return StreamFilter.LZW_DECODE;
            case "ASCII85Decode":
            case "A85":
                return StreamFilter.ASCII85_DECODE;
            case "ASCIIHexDecode":
            case "AHx":
                return StreamFilter.ASCIIHEX_DECODE;
            case "RunLengthDecode":
            case "RL":
                return StreamFilter.RUN_LENGTH_DECODE;
            case "CCITTFaxDecode":
            case "CCF":
                return StreamFilter.CCITT_FAX_DECODE;
            default:
                return null;
        }
    }

    private static List<PdfObject> asList(Object value) {
        List<PdfObject> list = new ArrayList<>();
        if (value instanceof PdfArray) {
            list.addAll(((PdfArray) value).items);
        } else if (value instanceof PdfObject && !(value instanceof PdfNull)) {
            list.add((PdfObject) value);
        }
        return list;
    }
}
