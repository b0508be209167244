// Stand-in for Compose UI's ContentScale as the image loader's AsyncImage takes it, under the name
// ScaleMode: the factor that scales a source into the destination. This build's painter node
// (PainterModifierNode) scales with ContentScale.Fit (ScaleModes.DEFAULT), which FIT is.
package unnamed;

public interface ScaleMode {
    float scale(float srcWidth, float srcHeight, float dstWidth, float dstHeight);

    ScaleMode FIT = ScaleModes.DEFAULT::scale;
}
