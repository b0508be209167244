package unnamed;

/** Stand-in for the Compose runtime's rememberComposableLambda under the name ComposableFactory (see ComposableLambdas). */
public final class ComposableFactory extends ComposableLambdas {
    private ComposableFactory() {
    }

    /** Image(bitmap, contentDescription, modifier) (see ImageNodes). */
    public static void image(BitmapImage image, String contentDescription, UiModifier modifier, Composer composer, int changed) {
        ImageNodes.image(image, contentDescription, modifier, composer, changed);
    }
}
