// Stand-in for a Compose UI node predicate: whether a modifier node
// counts (isNodeValid).
package unnamed;

public interface ModifierNodePredicate {
    boolean isNodeValid(ModifierChainNode node);
}
