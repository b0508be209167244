package unnamed;

import java.util.List;

/** A type 4 or 5 shading decoded into triangles (Triangle). */
public final class VertexShading extends ShadingPattern {
    public final List triangles;

    public VertexShading(PdfColorSpace colorSpace, Rectangle bbox, List triangles) {
        super(4, colorSpace, null, bbox);
        this.triangles = triangles;
    }
}
