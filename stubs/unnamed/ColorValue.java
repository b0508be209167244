// Stand-in for a boxed Compose Color (see ColorUtils for the packing).
package unnamed;

public final class ColorValue {
    /** Color.Unspecified. */
    public static final long DEFAULT = ColorUtils.UNSPECIFIED;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorUtils.describe(value);
    }

    /** The packed color. */
    public long getColor() {
        return value;
    }
}
