// Stand-in for Compose UI's DelegatableNode under the name NodeParent: a modifier node (an
// ModifierChainNode) that sits in a layout node's chain.
package unnamed;

public interface NodeParent {
}
