// Stand-in for Compose text's AndroidParagraphIntrinsics under the name ImageFontState (as its
// typeface lambda, FunctionAdapter tag 0, uses it): the font family resolver and the chain of
// typefaces it resolved that may still change (TypefaceDirtyTracker).
package unnamed;

public class ImageFontState {
    public Object resolver;
    public ResultCache resultCache;

    public ImageFontState(Object resolver) {
        this.resolver = resolver;
    }
}
