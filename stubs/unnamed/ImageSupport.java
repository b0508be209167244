// Stand-in for the image loader's compose helpers under the name ImageSupport: rememberSize
// (rememberSizeResolver, one SizeSource per place in composition), unsupported (the error for a
// model type AsyncImage can't take) and flags (the helpers' unused constant).
package unnamed;

public final class ImageSupport {
    private ImageSupport() {
    }

    public static final int flags = 0;

    public static SizeSource rememberSize(ScaleMode contentScale, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof SizeSource) {
            return (SizeSource) remembered;
        }
        SizeSource size = new SizeSource();
        composer.updateRememberedValue(size);
        return size;
    }

    public static void unsupported(String name) {
        throw new IllegalArgumentException("Unsupported type: " + name + ". If you wish to display this " + name
                + ", use androidx.compose.foundation.Image.");
    }
}
