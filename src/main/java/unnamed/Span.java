package unnamed;

import java.util.List;

/**
 * One text run placed on the page: its text, font, size (scaled by the text matrix), baseline
 * origin, device bounds, and the origin of each character boundary (text length + 1 points, or
 * null when they could not be matched to the characters).
 */
public final class Span {
    public final String text;
    public final FontSpec fontSpec;
    public final double fontSize;
    public final Pair origin;
    public final Rectangle bounds;
    public final List charOrigins;

    public Span(String text, FontSpec fontSpec, double fontSize, Pair origin, Rectangle bounds, List charOrigins) {
        this.text = text;
        this.fontSpec = fontSpec;
        this.fontSize = fontSize;
        this.origin = origin;
        this.bounds = bounds;
        this.charOrigins = charOrigins;
    }

    public double x() {
        return ((Number) origin.first).doubleValue();
    }

    public double y() {
        return ((Number) origin.second).doubleValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Span)) {
            return false;
        }
        Span o = (Span) obj;
        return text.equals(o.text) && java.util.Objects.equals(fontSpec, o.fontSpec) && Double.compare(fontSize, o.fontSize) == 0
                && origin.equals(o.origin) && bounds.equals(o.bounds) && java.util.Objects.equals(charOrigins, o.charOrigins);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, fontSpec, fontSize, origin, bounds, charOrigins);
    }

    @Override
    public String toString() {
        return "Span(text=" + text + ", fontSize=" + fontSize + ", origin=" + origin + ", bounds=" + bounds + ')';
    }
}
