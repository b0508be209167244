/*
 * All four methods pass their arguments unchanged to Bits.composableLambda, so they behave alike.
 */
package unnamed;

/** Stand-in for the Compose runtime's rememberComposableLambda under the name ComposableLambdas (see Bits.composableLambda). */
public class ComposableLambdas {
    protected ComposableLambdas() {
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

    public static CellRenderer remember(int key, Object block, Composer composer) {
        return Bits.composableLambda(key, block, composer);
    }
}
