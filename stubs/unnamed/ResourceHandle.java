// Stand-in for the registry object whose loading a default-value supplier forces (ResourceRegistry.INSTANCE).
package unnamed;

public final class ResourceHandle {
}
