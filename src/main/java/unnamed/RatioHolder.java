package unnamed;

/** The size of a PDF page in page units (points): what the page view takes its aspect ratio from. */
public final class RatioHolder {
    public final float width;
    public final float height;

    public RatioHolder(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RatioHolder && ((RatioHolder) other).width == width && ((RatioHolder) other).height == height;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return "RatioHolder(width=" + width + ", height=" + height + ')';
    }
}
