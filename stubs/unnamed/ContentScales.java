// Stand-in for Compose UI's ContentScale defaults under the name ContentScales: DEFAULT is
// ContentScale.Fit (see ScaleModes).
package unnamed;

public final class ContentScales {
    public static final ScaleModes.Fit DEFAULT = ScaleModes.DEFAULT;

    private ContentScales() {
    }

    /** ContentScale.Fit under the name GraphicsUtils reads. */
    public static final ScaleModes.Fit fit = ScaleModes.DEFAULT;

    /** ContentScale.Fit, as ReaderUtils2 names it. */
    public static final ScaleModes.Fit standard = ScaleModes.DEFAULT;
}
