// Stand-in for the node that DefaultFactory's element makes: a plain node with no state of its own.
package unnamed;

public final class DefaultElement extends BaseElement {
}
