package unnamed;

/** Holds the viewer-preference box-name reader (CatalogReader) under this name. */
public final class LruCache {
    private LruCache() {
    }

    /** The box a /ViewArea, /ViewClip, /PrintArea or /PrintClip name stands for (null when absent or unknown). */
    public static PdfBoxType parseBoxType(String name) {
        if (name == null) {
            return null;
        }
        for (PdfBoxType type : PdfBoxType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
