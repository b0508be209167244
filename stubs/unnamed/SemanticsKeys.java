// Stand-in for the delegated semantics properties' references of Compose UI's SemanticsProperties
// file ($$delegatedProperties), read by semantics blocks before they set properties.
package unnamed;

public final class SemanticsKeys {
    public static final PropertyRef[] KEYS = {new PropertyRef("contentDescription"), new PropertyRef("stateDescription")};

    private SemanticsKeys() {
    }
}
