// Stand-in for Compose UI's ContentScale under the name ScaleModes: DEFAULT is ContentScale.Fit,
// the image scaled by one factor to fit inside the area, centred.
package unnamed;

public final class ScaleModes {
    private ScaleModes() {
    }

    /** ContentScale.Fit. */
    public static final class Fit implements SharedConstant {
        private Fit() {
        }

        /** The factor that fits a source of srcWidth x srcHeight inside dstWidth x dstHeight. */
        public float scale(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
            return Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
        }
    }

    public static final Fit DEFAULT = new Fit();
}
