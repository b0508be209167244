package unnamed;

/** A pattern resource (PatternType 1 tiling or 2 shading). */
public abstract class PdfPattern extends PatternPaint {
}
