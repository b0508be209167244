package unnamed;

/** Stand-in for the Compose runtime's provider group data keys (provider, providerValues). */
public final class GroupKeys {
    public static final Object PROVIDER = new GroupKeys("provider");
    public static final Object PROVIDER_VALUES = new GroupKeys("providerValues");

    private final String name;

    private GroupKeys(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
