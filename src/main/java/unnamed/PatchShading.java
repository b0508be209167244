package unnamed;

import java.util.List;

/** A type 6 or 7 shading decoded into flat-coloured cells (PatchCell). */
public final class PatchShading extends ShadingPattern {
    public final List cells;

    public PatchShading(PdfColorSpace colorSpace, Rectangle bbox, List cells) {
        super(6, colorSpace, null, bbox);
        this.cells = cells;
    }
}
