// Stand-in for Compose UI's Modifier.Node under the name BaseElement (a node made by an element).
package unnamed;

public abstract class BaseElement extends ModifierChainNode {
}
