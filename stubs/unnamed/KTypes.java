// Stand-in for kotlin's JvmClassMappingKt (KClass.java) and related helpers.
package unnamed;

/** Stand-in for kotlin's JvmClassMappingKt (KClass.java) and related helpers. */
public abstract class KTypes implements Action {
    /** A PDF action (KTypes is the action base) is carried out by the viewer that reads it; run() does nothing. */
    @Override
    public void run() {
    }

    public static Class toJavaClass(Context3 type) {
        return type.getJClass();
    }

    /** A boolean entry of a PDF dictionary; false when absent or not a boolean. */
    public static boolean getBoolean(ReadOnlyObjectMap dictionary, String key) {
        Object value = dictionary.get(key);
        return value instanceof BooleanValue && ((BooleanValue) value).value;
    }

    /** Walks the /PageLabels number tree (/Nums pairs, /Kids) and adds a PageLabelRange per entry. */
    public static void readPageLabels(ReadOnlyObjectMap node, PageTreeLoader document, java.util.ArrayList ranges) {
        readPageLabels(node, document, ranges, new java.util.HashSet(), 0);
    }

    private static void readPageLabels(ReadOnlyObjectMap node, PageTreeLoader document, java.util.ArrayList ranges, java.util.HashSet visited, int depth) {
        if (depth > 64) {
            return;
        }
        PdfArray nums = node.getArrayValue("Nums", document);
        if (nums != null) {
            for (int i = 0; i + 1 < nums.size(); i += 2) {
                PdfObject key = nums.get(i);
                PdfObject value = nums.get(i + 1).resolve(document);
                if (!(key instanceof PdfInteger) || !(value instanceof ReadOnlyObjectMap)) {
                    continue;
                }
                ReadOnlyObjectMap label = (ReadOnlyObjectMap) value;
                Object prefix = label.get("P");
                Long start = label.getLongValue("St");
                ranges.add(new PageLabelRange((int) ((PdfInteger) key).value, label.getStringValue("S"),
                    prefix instanceof PdfString ? ((PdfString) prefix).getText() : null, start != null ? start.intValue() : 1));
            }
        }
        PdfArray kids = node.getArrayValue("Kids", document);
        if (kids != null) {
            for (PdfObject kid : kids) {
                if (kid instanceof PdfReference && !visited.add(((PdfReference) kid).objectNumber)) {
                    continue;
                }
                PdfObject resolved = kid.resolve(document);
                if (resolved instanceof ReadOnlyObjectMap) {
                    readPageLabels((ReadOnlyObjectMap) resolved, document, ranges, visited, depth + 1);
                }
            }
        }
    }

    /**
     * Compose runtime (CompositionLocalProvider of several values): the holders for values, each
     * kept from previous while its value is equal; a value that may not override is left out
     * where the parent scope already has its local.
     */
    public static LocalValueMap mergeProvided(ProvidedLocal[] values, LocalValueMap parentScope, LocalValueMap previous) {
        return LocalKey.mergeProvided(values, parentScope, previous);
    }

    /** The number at index of a PDF array (integer or real), 0.0 when absent or not a number. */
    public static double getNumber(PdfArray array, int index) {
        Object item = index >= 0 && index < array.size() ? array.get(index) : null;
        return item instanceof PdfNumber ? ((PdfNumber) item).value : 0.0;
    }

    /** SampledFunction's name for reading a shading's Function entry (FunctionParser), or null. */
    public static DoubleFunction loadFunction(ObjectResolver resolver, PdfObject2 object) {
        return object == null ? null : FunctionParser.parse(resolver, object.resolve(resolver));
    }

    /** The position of a drag and drop event (DragAndDropEvent.positionInRoot), as a packed offset. */
    public static long toPointerId(Pointer event) {
        return event.getPosition();
    }
}
