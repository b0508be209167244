// Stand-in for the image loader's AsyncImageModelEqualityDelegate under the name ImageOptions: kept
// with the model (ImageInput) and handed to the painter element; no member is called on it.
package unnamed;

public interface ImageOptions {
}
