// Stand-in for the image loader's SizeResolver (the remembered ConstraintsSizeResolver of AsyncImage)
// under the name SizeSource: the largest size an image is decoded for (sampled down to fit it),
// where a caller sets them (0 x 0, as AsyncImage leaves it here: decode at full size).
package unnamed;

public final class SizeSource {
    public volatile int maxWidth;
    public volatile int maxHeight;
}
