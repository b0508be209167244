package unnamed;

/** MathUtils' shading reader's name for reading a ColorSpace entry (ColorSpaceReader). */
public final class ColorSpaceParser {
    private ColorSpaceParser() {
    }

    public static PdfColorSpace parseColorSpace(ObjectResolver resolver, PdfObject object) {
        return ColorSpaceReader.read(resolver, object);
    }
}
