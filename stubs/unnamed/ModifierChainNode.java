// Stand-in for Compose UI's Modifier.Node under the name ModifierChainNode (see NodeBase, which holds its
// fields): every node of a modifier chain extends it.
package unnamed;

public abstract class ModifierChainNode extends TailNode {
}
