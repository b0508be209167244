// Stand-in for Compose UI's SemanticsPropertiesKt: a lists the delegated
// properties, g marks a node as a heading, e sets its role.
package unnamed;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    public static final SemanticsDelegatedProperty[] a = {new SemanticsDelegatedProperty("role"), new SemanticsDelegatedProperty("heading")};
    public static final SemanticsPropertyKey ROLE = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey HEADING = new SemanticsPropertyKey("Heading");

    public static void g(SemanticsPropertyReceiver receiver) {
        receiver.a(HEADING, kotlin.Unit.INSTANCE);
    }

    public static void e(SemanticsPropertyReceiver receiver, int role) {
        receiver.a(ROLE, role);
    }
}
