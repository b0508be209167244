// Stand-in for Compose's ScaleFactor: horizontal and vertical scale.
package unnamed;

public final class ScaleFactor implements Density {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scale) {
        this(scale, scale);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** The (uniform) scale. */
    public float getFactor() {
        return scaleX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleFactor && ((ScaleFactor) other).scaleX == scaleX && ((ScaleFactor) other).scaleY == scaleY;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(scaleY);
    }

    /**
     * ScaleFactor(density, fontScale) also stands for Compose's Density(density, fontScale)
     * (ImageDecoder.IDENTITY): the horizontal scale is the density, the vertical the font scale.
     */
    @Override
    public float density() {
        return scaleX;
    }

    @Override
    public float fontScale() {
        return scaleY;
    }
}
