package unnamed;

/** The font a text run is set in: its PostScript name, subtype and style as the name tells it. */
public final class FontSpec {
    public final String name;
    public final String subtype;
    public final boolean bold;
    public final boolean italic;

    public FontSpec(String name, String subtype, boolean bold, boolean italic) {
        this.name = name;
        this.subtype = subtype;
        this.bold = bold;
        this.italic = italic;
    }

    /** The spec of a font resource; bold and italic are read from its name (Bold, Black, Italic, Oblique). */
    public static FontSpec of(FontEncoding font) {
        String name = font != null ? font.name : "";
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        return new FontSpec(name, font != null ? font.subtype : null, lower.contains("bold") || lower.contains("black") || lower.contains("heavy"),
                lower.contains("italic") || lower.contains("oblique"));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FontSpec)) {
            return false;
        }
        FontSpec o = (FontSpec) obj;
        return name.equals(o.name) && java.util.Objects.equals(subtype, o.subtype) && bold == o.bold && italic == o.italic;
    }

    @Override
    public int hashCode() {
        return ((name.hashCode() * 31 + java.util.Objects.hashCode(subtype)) * 31 + Boolean.hashCode(bold)) * 31 + Boolean.hashCode(italic);
    }

    @Override
    public String toString() {
        return "FontSpec(name=" + name + ", subtype=" + subtype + ", bold=" + bold + ", italic=" + italic + ')';
    }
}
