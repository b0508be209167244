package unnamed;

import java.util.List;

/**
 * One page annotation as read from /Annots: subtype, normalized /Rect, /Contents text, colours,
 * the link target (URI, action, /Dest), the normal appearance stream, /F flags and the geometry
 * lists (QuadPoints, InkList, Vertices or L), border width and the raw dictionary.
 */
public final class Annotation {
    public final AnnotationType type;
    public final Rectangle rect;
    public final String contents;
    public final SrgbColor color;
    public final String uri;
    public final Action action;
    public final PdfObject dest;
    public final PdfStream stream;
    public final int flags;
    public final List quadPoints;
    public final List inkList;
    public final List coords;
    public final SrgbColor interiorColor;
    public final Double borderWidth;
    public final PdfDictionary dictionary;

    public Annotation(AnnotationType type, Rectangle rect, String contents, SrgbColor color, String uri, Action action, PdfObject dest,
            PdfStream stream, int flags, List quadPoints, List inkList, List coords, SrgbColor interiorColor, Double borderWidth,
            PdfDictionary dictionary) {
        this.type = type;
        this.rect = rect;
        this.contents = contents;
        this.color = color;
        this.uri = uri;
        this.action = action;
        this.dest = dest;
        this.stream = stream;
        this.flags = flags;
        this.quadPoints = quadPoints;
        this.inkList = inkList;
        this.coords = coords;
        this.interiorColor = interiorColor;
        this.borderWidth = borderWidth;
        this.dictionary = dictionary;
    }

    @Override
    public String toString() {
        return "Annotation(type=" + type + ", rect=" + rect + ", uri=" + uri + ", dest=" + dest + ")";
    }
}
