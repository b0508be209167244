// Stand-in for a node setter (a Function2 of node and value).
package unnamed;

public interface LayoutNodeSetter extends BinaryFunction {
}
