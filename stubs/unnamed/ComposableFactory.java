package unnamed;

/** Stand-in for the Compose runtime's rememberComposableLambda under the name ComposableFactory (see Bits.composableLambda). */
public final class ComposableFactory {
    private ComposableFactory() {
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

    /** Image(bitmap, contentDescription, modifier) (see ImageNodes). */
    public static void image(BitmapImage image, String contentDescription, UiModifier modifier, Composer composer, int changed) {
        ImageNodes.image(image, contentDescription, modifier, composer, changed);
    }
}
