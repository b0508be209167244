// Stand-in for a default value given after the registry is loaded.
package unnamed;

public final class ResourceDefaults {
    private ResourceDefaults() {
    }

    public static final Object DEFAULT = new Object();
}
