package unnamed;

/** Stand-in for the Compose runtime's rememberComposableLambda under the name ComposableFactory (see Bits.composableLambda). */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static Dispatcher create(int key, Object block, Composer composer) {
        return Bits.composableLambda(key, block, composer);
    }

    public static Dispatcher rememberLambda(int key, Object block, Composer composer) {
        return Bits.composableLambda(key, block, composer);
    }

    public static Dispatcher composableLambda(int key, Object block, Composer composer) {
        return Bits.composableLambda(key, block, composer);
    }
}
