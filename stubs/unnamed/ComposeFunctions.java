package unnamed;

/** Stand-in for the Compose runtime's rememberComposableLambda under the name ComposeFunctions (see Bits.composableLambda). */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static CellRenderer create(int key, Object block, Composer composer) {
        return Bits.composableLambda(key, block, composer);
    }

    public static CellRenderer rememberLambda(int key, Object block, Composer composer) {
        return Bits.composableLambda(key, block, composer);
    }

    public static CellRenderer composableLambda(int key, Object block, Composer composer) {
        return Bits.composableLambda(key, block, composer);
    }

    /** Image(bitmap, contentDescription, modifier) for a rendered PDF page (see ImageNodes). */
    public static void image(ImageData image, String contentDescription, UiModifier modifier, Composer composer, int changed) {
        ImageNodes.image(image.image, contentDescription, modifier, composer, changed);
    }
}
