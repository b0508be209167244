// Stand-in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction: what a traversal
// block answers for a node.
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
