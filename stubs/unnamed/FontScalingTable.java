// Stand-in for Compose's FontScaleConverterFactory: looks up a non-linear converter for a font scale.
// No non-linear tables are kept here, so every scale falls back to plain multiplication (the
// callers' path for a scale without a table entry).
package unnamed;

public final class FontScalingTable {
    private FontScalingTable() {
    }

    /** The font scales that have a table; empty. */
    public static final float[] table = new float[0];

    /** The converter for fontScale, or null when there is none. */
    public static FontConverter lookup(float fontScale) {
        return null;
    }
}
