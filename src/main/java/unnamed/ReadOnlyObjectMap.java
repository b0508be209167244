/*
 * Holds a dictionary as an insertion-ordered map from String keys to objects. It exposes that map
 * both through typed getters and as a Map whose write methods all throw. Each getter looks the key
 * up in entries and returns null when the key is missing or holds the wrong type. The array and
 * map getters can first resolve the entry through an optional resolver. Equality, hash code and
 * the Map read methods all delegate to entries.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Map wrapper for exposing keys and values of a dictionary as an unmodifiable map.
 */
public class ReadOnlyObjectMap extends PdfObject implements Map, DictionaryLike {
    /**
     * A LinkedHashMap keeps insertion order, which is the order that toString and the views
     * iterate in.
     */
    public final LinkedHashMap entries;
    /** The same entries, typed (PdfEncryption and ImageDecoder read them as map). */
    public final Map<String, PdfObjectBase> map;

    /**
     * Only a PdfName entry yields a string; any other type gives null, the same as a missing key.
     */
    public final String getStringValue(String key) {
        Object found = this.entries.get(key);
        PdfName v = found instanceof PdfName ? (PdfName) found : null;
        return v == null ? null : v.value;
    }

    /**
     * Only a PdfInteger counts here; a PdfNumber entry gives null, unlike in getDoubleValue.
     */
    public final Long getLongValue(String key) {
        Object found = this.entries.get(key);
        PdfInteger v = found instanceof PdfInteger ? (PdfInteger) found : null;
        return v == null ? null : v.value;
    }

    public final Double getDoubleValue(String key) {
        // The cast throws ClassCastException if the stored value is not a PdfObject. Both number
        // types are accepted, PdfNumber first; a PdfInteger 3 comes back as 3.0.
        PdfObject v = (PdfObject) this.entries.get(key);
        if (v instanceof PdfNumber) {
            return ((PdfNumber) v).value;
        }
        if (v instanceof PdfInteger) {
            return (double) ((PdfInteger) v).value;
        }
        return null;
    }

    public final PdfArray getArrayValue(String key, ObjectResolver resolver) {
        PdfObject v = (PdfObject) this.entries.get(key);
        if (v != null) {
            // With a null resolver the entry is checked as stored, so an entry that only becomes
            // an array after resolving gives null.
            if (resolver != null) {
                v = v.resolve(resolver);
            }
            if (v instanceof PdfArray) {
                return (PdfArray) v;
            }
        }
        return null;
    }

    /**
     * Nothing is resolved: this returns the stored reference, and a stored object of any other
     * type gives null.
     */
    public final PdfReference getObjectValue(String key) {
        Object found = this.entries.get(key);
        return found instanceof PdfReference ? (PdfReference) found : null;
    }

    /**
     * Same steps as getArrayValue, but for nested dictionaries. Unlike the other getters it is not
     * final, so subclasses may override it.
     */
    public ReadOnlyObjectMap getMapValue(String key, ObjectResolver resolver) {
        PdfObject v = (PdfObject) this.entries.get(key);
        if (v != null) {
            if (resolver != null) {
                v = v.resolve(resolver);
            }
            if (v instanceof ReadOnlyObjectMap) {
                return (ReadOnlyObjectMap) v;
            }
        }
        return null;
    }

    /**
     * The array under key, following a reference through the resolver (PdfDictionary and
     * CatalogReader call getArrayValue by this name).
     */
    public final PdfArray getObjectValue(String key, ObjectResolver resolver) {
        // Pure delegation, so it behaves exactly like getArrayValue with the same resolver.
        return getArrayValue(key, resolver);
    }


    public ReadOnlyObjectMap(LinkedHashMap entries) {
        super();
        // Both fields hold the very map passed in, not a copy; the throwing methods below guard
        // only this object's Map interface.
        this.entries = entries;
        this.map = entries;
    }

    public final String toString() {
        // The entry set iterates in insertion order, so the printed text follows the order in
        // which entries were added.
        String text = ListUtils.join$default(this.entries.entrySet(), " ", "<<", ">>", new MapEntryPrinter(14), 24);
        return text;
    }

    /**
     * Only another ReadOnlyObjectMap can be equal, even though this is a Map. LinkedHashMap
     * equality ignores order, so two instances with the same entries added in different orders are
     * equal. By the Map hash rule behind hashCode, they also hash alike.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadOnlyObjectMap)) {
            return false;
        } else {
            return this.entries.equals(((ReadOnlyObjectMap)other).entries);
        }
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final int size() {
        return this.entries.size();
    }

    public final boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public final boolean containsKey(final Object key) {
        // A non-String key cannot be in entries, so false comes back without a lookup.
        if (!(key instanceof String)) {
            return false;
        } else {
            String stringKey = (String)key;
            return this.entries.containsKey(stringKey);
        }
    }

    public final boolean containsValue(final Object value) {
        // Likewise, a value that is not a PdfObject gives false without a scan.
        if (!(value instanceof PdfObject)) {
            return false;
        } else {
            PdfObject pdfValue = (PdfObject)value;
            return this.entries.containsValue(pdfValue);
        }
    }

    public final Object get(final Object key) {
        // Non-String keys give null, matching containsKey.
        if (!(key instanceof String)) {
            return null;
        } else {
            String stringKey = (String)key;
            return (PdfObject)this.entries.get(stringKey);
        }
    }

    /**
     * Returns the LinkedHashMap's own view, backed by entries rather than copied; values and
     * entrySet below do the same.
     */
    public final Set keySet() {
        return this.entries.keySet();
    }

    public final Collection values() {
        return (Collection)this.entries.values();
    }

    public final Set entrySet() {
        Set result = this.entries.entrySet();
        return result;
    }

    /** @throws UnsupportedOperationException always */
    public final Object put(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final Object remove(final Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final void putAll(final Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final boolean remove(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final Object putIfAbsent(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final boolean replace(final Object key, final Object oldValue, final Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final Object replace(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final void replaceAll(final BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final Object compute(final Object key, final BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final Object computeIfAbsent(final Object key, final Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final Object computeIfPresent(final Object key, final BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** @throws UnsupportedOperationException always */
    public final Object merge(final Object key, final Object value, final BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Read as a saveable registry (rememberSaveable): a read-only dictionary holds no restored
     * state to hand out, so nothing is consumed.
     */
    public Object consumeRestored(String key) {
        return null;
    }
}
