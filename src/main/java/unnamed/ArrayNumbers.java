package unnamed;

/** Numbers read from PDF arrays (the Type 3 FontMatrix). */
public final class ArrayNumbers {
    private ArrayNumbers() {
    }

    /** The number at index, 0 when it is missing or not a number. */
    public static double numberAt(PdfArray array, int index) {
        return NumberParser.doubleAt(array, index);
    }
}
