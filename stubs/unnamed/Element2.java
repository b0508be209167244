// Stand-in for Compose UI's Modifier.Node under the name Element2 (see NodeBase, which holds its
// fields): every node of a modifier chain extends it.
package unnamed;

public abstract class Element2 extends TailNode {
}
