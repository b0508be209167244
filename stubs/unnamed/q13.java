// Stand-in for Compose UI's SemanticsConfiguration under the short name q13: i is
// isClearingSemantics (the node hides its children's semantics).
package unnamed;

public final class q13 {
    public boolean i;
}
