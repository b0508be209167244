// Stand-in for Compose foundation's DisplayingDisappearingItemsNode: draws the lazy layout's content,
// then the items its animator keeps while they animate out.
package unnamed;

public final class DisplayItem extends ModifierChainNode implements DrawModifierNode {
    public Animator animator;

    @Override
    public void draw(DrawScope scope) {
        scope.drawContent();
        if (animator != null) {
            for (DrawModifierNode item : animator.disappearingItems) {
                item.draw(scope);
            }
        }
    }

    @Override
    public void markActive() {
        animator.displayingNode = this;
    }

    @Override
    public void markInactive() {
        animator.reset();
        animator.displayingNode = null;
    }
}
