// Stand-in for Compose text's TextStyle under its obfuscated name ak3: the style text is measured
// with; here it carries the font size in px used for background measuring.
package unnamed;

public class ak3 {
    public final float fontSizePx;

    public ak3(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }
}
