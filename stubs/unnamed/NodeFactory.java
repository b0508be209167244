// Stand-in for the node factory the composer's createNode takes under the name NodeFactory.
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
