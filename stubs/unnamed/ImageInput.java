// Stand-in for the image loader's AsyncImageState under the name ImageInput: the model to show, the
// loader that loads it and the model equality delegate.
package unnamed;

public final class ImageInput {
    public final Object model;
    public final LoaderRef loader;
    public final ImageOptions options;

    public ImageInput(Object model, LoaderRef loader, ImageOptions options) {
        this.model = model;
        this.loader = loader;
        this.options = options;
    }
}
