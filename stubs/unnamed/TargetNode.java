// Stand-in for the node of TargetNodeElement: holds the element's target.
package unnamed;

public final class TargetNode extends ModifierChainNode {
    public Target target;

    public TargetNode(Target target) {
        this.target = target;
    }
}
