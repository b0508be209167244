// Stand-in for Compose foundation's BringIntoViewModifierNode under the name SuspendingNode: an
// ancestor node that brings a part of a child into view (scrolling itself), suspending until done.
package unnamed;

public abstract class SuspendingNode extends ModifierChainNode {
    /** Brings the rectangle that boundsProvider gives (in the child's coordinates) into view. */
    public abstract Object invokeSuspending(ScopeHolder child, Computable boundsProvider, Continuation continuation);
}
