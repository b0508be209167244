// Stand-in for the image loader's LocalImageLoader / SingletonImageLoader under the holder name
// LoaderLocals: the LoaderRef AsyncImage loads with where nothing else is provided.
package unnamed;

public final class LoaderLocals {
    private LoaderLocals() {
    }

    public static final CompositionLocalRef current = new CompositionLocalRef((Computable) LoaderRef::new);
}
