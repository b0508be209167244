// Stand-in for Compose UI's Modifier companion (the empty modifier to start a chain from) under the
// name BaseModifiers.
package unnamed;

public final class BaseModifiers {
    private BaseModifiers() {
    }

    public static Flow start() {
        return BaseModifier.INSTANCE;
    }
}
