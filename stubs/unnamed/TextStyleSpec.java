// Stand-in for Compose UI's TextStyle(color, fontSize, letterSpacing) under the name TextStyleSpec.
package unnamed;

/**
 * Holds and compares only colour, font size and letter spacing, unlike Compose's fuller TextStyle.
 */
public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final long letterSpacing;

    public TextStyleSpec(long color, long fontSize, long letterSpacing) {
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && ((TextStyleSpec) other).color == color && ((TextStyleSpec) other).fontSize == fontSize
                && ((TextStyleSpec) other).letterSpacing == letterSpacing;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(fontSize)) * 31 + Long.hashCode(letterSpacing);
    }
}
