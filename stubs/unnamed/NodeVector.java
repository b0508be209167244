// Stand-in for the Compose runtime's MutableVector of modifier nodes under the name NodeVector: the
// stack a node-tree search pushes delegates on (see GrowableArray, NodeTreeUtils.pop).
package unnamed;

public final class NodeVector extends GrowableArray {
    public NodeVector(Object[] content) {
        super(content);
    }
}
