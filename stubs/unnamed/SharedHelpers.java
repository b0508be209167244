// Stand-in for emoji2's MetadataRepoLoaderCallback: told when the emoji metadata loads or fails.
package unnamed;

/** Stand-in for emoji2's MetadataRepoLoaderCallback: told when the emoji metadata loads or fails. */
public abstract class SharedHelpers {
    public abstract void handleError(Throwable throwable);

    public abstract void handleResult(LoadResult result);

    /** Loads the metadata and reports to this callback; the base has no font to load. */
    public void load() {
        handleError(new IllegalStateException("No emoji font is bundled"));
    }

    /** The number at index of a PDF array, 0.0 when absent or not a number. */
    public static double getNumberAt(PdfArray array, int index) {
        Object item = index >= 0 && index < array.size() ? array.get(index) : null;
        return item instanceof PdfNumber ? ((PdfNumber) item).value : 0.0;
    }

    public static double getDoubleAt(PdfArray array, int index) {
        return getNumberAt(array, index);
    }

    /** The numbers of a PDF array (non-numbers read 0.0), or null for no array. */
    public static java.util.ArrayList toDoubleList(PdfArray array) {
        if (array == null) {
            return null;
        }
        java.util.ArrayList list = new java.util.ArrayList(array.size());
        for (int i = 0; i < array.size(); i++) {
            list.add(getNumberAt(array, i));
        }
        return list;
    }
}
