// Stand-in for Compose UI's SemanticsConfiguration: isClearingSemantics
// (the node hides its children's semantics).
package unnamed;

public final class SemanticsConfiguration {
    public boolean isClearingSemantics;
}
