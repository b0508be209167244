// Stand-in for the instance of Compose foundation's PagerState companion under the name
// SelectionRegistry.INSTANCE (see RegistryEntry).
package unnamed;

public final class SelectionRegistry {
    public static final RegistryEntry INSTANCE = new RegistryEntry();

    private SelectionRegistry() {
    }
}
