package unnamed;

/** Stand-in for the Compose runtime's rememberComposableLambda under the name ComposeFunctions (see ComposableLambdas). */
public final class ComposeFunctions extends ComposableLambdas {
    private ComposeFunctions() {
    }

    /** Image(bitmap, contentDescription, modifier) for a rendered PDF page (see ImageNodes). */
    public static void image(ImageData image, String contentDescription, UiModifier modifier, Composer composer, int changed) {
        ImageNodes.image(image.image, contentDescription, modifier, composer, changed);
    }
}
