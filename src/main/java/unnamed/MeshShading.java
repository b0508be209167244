package unnamed;

/** A shading kept only by its type, colour space, Background and BBox (an unreadable or unknown one). */
public final class MeshShading extends ShadingPattern {
    public MeshShading(int type, PdfColorSpace colorSpace, ColorValues background, Rectangle bbox) {
        super(type, colorSpace, background, bbox);
    }
}
