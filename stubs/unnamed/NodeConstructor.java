// Stand-in for Compose UI's ComposeUiNode.Constructor type under the name NodeConstructor: makes
// the layout node the composer inserts.
package unnamed;

public interface NodeConstructor extends Computable {
}
