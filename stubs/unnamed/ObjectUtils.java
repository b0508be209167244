// Stand-in for shared object helpers (kotlin's Intrinsics.areEqual, the collections' tombstone
// marker) under the name ObjectUtils.
package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** The marker put in a vector slot whose entry was removed. */
    public static final Object TOMBSTONE = new Object() {
        @Override
        public String toString() {
            return "TOMBSTONE";
        }
    };

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Inflates zlib data (PNG's IDAT stream) with java.util.zip. Output stops at maxSize + 1 bytes,
     * so a stream longer than expected shows as too long without being inflated in full; a damaged
     * or unfinished stream throws InflateException.
     */
    public static byte[] inflate(byte[] data, long maxSize) throws InflateException {
        java.util.zip.Inflater inflater = new java.util.zip.Inflater();
        try {
            inflater.setInput(data);
            int limit = (int) Math.min(Integer.MAX_VALUE - 8, maxSize + 1);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream((int) Math.min(limit, 1 << 20));
            byte[] buffer = new byte[8192];
            while (!inflater.finished() && out.size() < limit) {
                int n = inflater.inflate(buffer, 0, Math.min(buffer.length, limit - out.size()));
                if (n == 0) {
                    if (inflater.needsInput()) {
                        throw new InflateException("zlib stream ends early", null);
                    }
                    if (inflater.needsDictionary()) {
                        throw new InflateException("zlib stream needs a preset dictionary", null);
                    }
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (java.util.zip.DataFormatException e) {
            throw new InflateException(e.getMessage(), e);
        } finally {
            inflater.end();
        }
    }

    /** kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccess(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** CommonUtilsKt's name for throwUninitializedPropertyAccess. */
    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    /**
     * Pairs each item with the entry at the same index of the list that content gives (Pair of
     * item and entry, as far as both go); null when there is no content or it gives no list.
     */
    public static java.util.ArrayList matchEntries(java.util.List items, Computable content) {
        Object entries = content == null ? null : content.compute();
        if (!(entries instanceof java.util.List)) {
            return null;
        }
        java.util.List list = (java.util.List) entries;
        int n = Math.min(items.size(), list.size());
        java.util.ArrayList pairs = new java.util.ArrayList(n);
        for (int i = 0; i < n; i++) {
            pairs.add(new Pair(items.get(i), list.get(i)));
        }
        return pairs;
    }
}
