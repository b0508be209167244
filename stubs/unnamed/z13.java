// Stand-in for Compose UI's SemanticsProperties keys under the short name z13: y is the key a node
// sets to mark itself (StateAction kind 7 sets it to Unit).
package unnamed;

public final class z13 {
    private z13() {
    }

    public static final SemanticsPropertyKey y = new SemanticsPropertyKey("IsTraversalGroup");
}
