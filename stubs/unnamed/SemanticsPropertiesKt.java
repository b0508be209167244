// Stand-in for Compose UI's SemanticsPropertiesKt: delegatedProperties lists
// the delegated properties, heading marks a node as a heading, setRole sets its role.
package unnamed;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    public static final SemanticsDelegatedProperty[] delegatedProperties = {new SemanticsDelegatedProperty("role"), new SemanticsDelegatedProperty("heading")};
    public static final SemanticsPropertyKey ROLE = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey HEADING = new SemanticsPropertyKey("Heading");

    public static void heading(SemanticsPropertyReceiver receiver) {
        receiver.set(HEADING, kotlin.Unit.INSTANCE);
    }

    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        receiver.set(ROLE, role);
    }
}
