// Stand-in for Compose text's TextStyle: the style text is measured
// with; here it carries the font size in px used for background measuring.
package unnamed;

public class MeasureTextStyle {
    public final float fontSizePx;

    public MeasureTextStyle(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }
}
