// Stand-in for the text style of text drawn over a page (a TextStyle with a Shadow) under the name
// TextShadow: the text colour, the shadow colour and the letter spacing (a packed TextUnit).
package unnamed;

public final class TextShadow {
    public final long color;
    public final long shadowColor;
    public final long letterSpacing;

    public TextShadow(long color, long shadowColor, long letterSpacing) {
        this.color = color;
        this.shadowColor = shadowColor;
        this.letterSpacing = letterSpacing;
    }
}
