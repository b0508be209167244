// Stand-in for the registry object whose loading a default-value supplier forces.
package unnamed;

public final class ResourceRegistry {
    private ResourceRegistry() {
    }

    public static final ResourceHandle INSTANCE = new ResourceHandle();
}
