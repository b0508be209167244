// Stand-in for Compose UI's SemanticsProperties keys: IsTraversalGroup is the key a node
// sets to mark itself (StateAction kind 7 sets it to Unit).
package unnamed;

public final class SemanticsPropertyKeys {
    private SemanticsPropertyKeys() {
    }

    public static final SemanticsPropertyKey IsTraversalGroup = new SemanticsPropertyKey("IsTraversalGroup");
}
