package unnamed;

/** Reads an inherited page box array as a rectangle. */
public final class ArraySequencesKt {
    private ArraySequencesKt() {
    }

    /** The rectangle of a 4-number array with its corners ordered (null when shorter). */
    public static Rectangle parseRectangle(PdfArray array) {
        if (array.size() < 4) {
            return null;
        }
        double[] v = new double[4];
        for (int i = 0; i < 4; i++) {
            PdfObject item = array.get(i);
            v[i] = item instanceof PdfNumber ? ((PdfNumber) item).value : 0.0;
        }
        return new Rectangle(Math.min(v[0], v[2]), Math.min(v[1], v[3]), Math.max(v[0], v[2]), Math.max(v[1], v[3]));
    }
}
