/*
 * Holds a run of glyphs together with its font, font size and text matrix, using value equality
 * over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TextRun {
    public final ArrayList glyphs;
    public final FontSpec fontSpec;
    public final double fontSize;
    public final AffineMatrix textMatrix;

    public TextRun(ArrayList arrayList, FontSpec fontSpec, double d, AffineMatrix textMatrix) {
        this.glyphs = arrayList;
        this.fontSpec = fontSpec;
        this.fontSize = d;
        this.textMatrix = textMatrix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextRun) {
                TextRun textRun = (TextRun) obj;
                // fontSize is compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0.
                if (this.glyphs.equals(textRun.glyphs) && this.fontSpec.equals(textRun.fontSpec) && Double.compare(this.fontSize, textRun.fontSize) == 0 && this.textMatrix.equals(textRun.textMatrix)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.glyphs.hashCode();
        int hashCode2 = this.fontSpec.hashCode();
        // The glyph and font hashes are folded first; for example, hashes 1 and 2 give (2 + 31) ×
        // 31 = 1023, which goes to HashCombiner with fontSize, and the matrix hash is added to the
        // result.
        int a = HashCombiner.combine(this.fontSize, (hashCode2 + (hashCode * 31)) * 31, 31);
        return this.textMatrix.hashCode() + a;
    }

    @Override
    public final String toString() {
        return "TextRun(glyphs=" + this.glyphs + ", fontSpec=" + this.fontSpec + ", fontSize=" + this.fontSize + ", textMatrix=" + this.textMatrix + ")";
    }
}
