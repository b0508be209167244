// Stand-in for Compose UI's Modifier.Node under the name ModifierNodeBase.
package unnamed;

public abstract class ModifierNodeBase extends ModifierChainNode {
}
