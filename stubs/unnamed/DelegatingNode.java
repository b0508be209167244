// Stand-in for Compose UI's DelegatingNode under the name CommonUtilsKt's focus search reads
// (delegate, the first of the delegate nodes linked by child); the node itself is
// ChildContainerNode, whose delegate chain it keeps.
package unnamed;

public abstract class DelegatingNode extends ChildContainerNode {
}
