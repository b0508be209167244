package unnamed;

/** MathUtils' shading reader's name for reading a ColorSpace entry (ColorSpaceReader). */
public final class ObjectUtils2 {
    private ObjectUtils2() {
    }

    public static PdfColorSpace parseColorSpace(ObjectResolver resolver, PdfObject object) {
        return ColorSpaceReader.read(resolver, object);
    }
}
