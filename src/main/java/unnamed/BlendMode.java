package unnamed;

/** The PDF blend modes (BM). */
public enum BlendMode implements Listener {
    Normal, Multiply, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, HardLight, SoftLight, Difference, Exclusion, Hue, Saturation,
    Color, Luminosity;

    /** The mode of a BM name; null, unknown names and Compatible give Normal. */
    public static BlendMode fromName(String name) {
        if (name != null) {
            for (BlendMode mode : values()) {
                if (mode.name().equals(name)) {
                    return mode;
                }
            }
        }
        return Normal;
    }
}
