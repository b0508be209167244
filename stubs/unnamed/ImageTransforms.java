// Stand-in for the image loader's AsyncImagePainter.DefaultTransform under the holder name
// ImageTransforms: the state transform that keeps each state as it is.
package unnamed;

public final class ImageTransforms {
    private ImageTransforms() {
    }

    public static final KeyFunction DEFAULT = new KeyFunction() {
        @Override
        public Object invoke(Object state) {
            return state;
        }
    };
}
