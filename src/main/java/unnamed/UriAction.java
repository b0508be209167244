/*
 * Holds a URI link action as a value: equality, hash code and text form all cover the address, the
 * map flag and the raw dictionary, so actions with equal fields compare equal and hash alike.
 */
package unnamed;

/** A URI action: the address, /IsMap, and the raw action dictionary. */
public final class UriAction extends PdfAction {
    public final String uri;
    public final boolean isMap;
    public final ReadOnlyObjectMap raw;

    public UriAction(String uri, boolean isMap, ReadOnlyObjectMap raw) {
        this.uri = uri;
        this.isMap = isMap;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        // The uri and raw fields are dereferenced without a null check, so both must be non-null
        // here and in hashCode.
        return other instanceof UriAction && uri.equals(((UriAction) other).uri) && isMap == ((UriAction) other).isMap
            && raw.equals(((UriAction) other).raw);
    }

    @Override
    public int hashCode() {
        return (uri.hashCode() * 31 + Boolean.hashCode(isMap)) * 31 + raw.hashCode();
    }

    @Override
    public String toString() {
        return "URI(uri=" + uri + ", isMap=" + isMap + ", raw=" + raw + ")";
    }
}
