// Stand-in for the Unspecified value of a packed Compose size under the name UnspecifiedSizeProvider.
package unnamed;

public interface UnspecifiedSizeProvider extends ImageDecoderStatics {
    long getUnspecifiedSize();
}
