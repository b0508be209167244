// Stand-in for Compose text's FontFamilyResolver: the platform loader and the weight interceptor
// it resolves fonts with.
package unnamed;

public final class FontResolver {
    public final TaggedValue loader;
    public final FontWeightInterceptor interceptor;

    public FontResolver(TaggedValue loader, FontWeightInterceptor interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
