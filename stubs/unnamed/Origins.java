// Stand-in for Compose UI's TransformOrigin constants under the name Origins (packed fractions).
package unnamed;

public final class Origins {
    private Origins() {
    }

    /** TransformOrigin.Center: half the width, half the height. */
    public static final long CENTER = PackedOffset.pack(0.5F, 0.5F);
}
