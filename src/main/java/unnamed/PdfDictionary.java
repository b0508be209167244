package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PDF dictionary object: the parser's dictionaries. It is the ReadOnlyObjectMap with the getters
 * under the names the other files call.
 */
public class PdfDictionary extends ReadOnlyObjectMap {
    @SuppressWarnings("unchecked")
    public PdfDictionary(Map entries) {
        super(entries instanceof LinkedHashMap ? (LinkedHashMap) entries : new LinkedHashMap(entries));
    }

    /** The map itself when it is a PdfDictionary, else a PdfDictionary over the same entries. */
    public static PdfDictionary of(ReadOnlyObjectMap map) {
        if (map == null || map instanceof PdfDictionary) {
            return (PdfDictionary) map;
        }
        return new PdfDictionary(map.entries);
    }

    /** A name value's text (null when absent or not a name). */
    public final String getName(String key) {
        return getStringValue(key);
    }

    public final String getString(String key) {
        return getStringValue(key);
    }

    /** The array under key, through references (the colour space parser's name for getArrayValue). */
    public final PdfArray getArray(String key, ObjectResolver resolver) {
        return getArrayValue(key, resolver);
    }

    public final Long getLong(String key) {
        return getLongValue(key);
    }

    public final Double getDouble(String key) {
        return getDoubleValue(key);
    }

    public final PdfReference getReference(String key) {
        return getObjectValue(key);
    }

    @Override
    public PdfDictionary getMapValue(String key, ObjectResolver resolver) {
        return of(super.getMapValue(key, resolver));
    }
}
