// Stand-in for a node setter (a Function2 of node and value) under its obfuscated name LayoutNodeSetter.
package unnamed;

public interface LayoutNodeSetter extends BinaryFunction {
}
