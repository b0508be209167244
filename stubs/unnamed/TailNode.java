// Stand-in for Compose UI's Modifier.Node as the type of a chain's tail (NodeChain.tail) under the
// name TailNode: every ModifierChainNode is one, so a walk from the tail (CommonUtilsKt.visitAncestors)
// may hold any node of the chain.
package unnamed;

public abstract class TailNode extends NodeBase {
}
