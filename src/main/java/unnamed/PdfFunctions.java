package unnamed;

/** The colour space parser's name for the PDF function reader (FunctionParser). */
public final class PdfFunctions {
    private PdfFunctions() {
    }

    /** The function of object (null when there is none or it can't be read). */
    public static DoubleFunction parse(PdfFile document, PdfObject object) {
        return FunctionParser.parse(document, object);
    }
}
