/*
 * Modifier element whose create builds an IntrinsicWidthNode with size Max and enforce true, and
 * whose update resets an existing node to those same values. It carries no state, so any two
 * instances are equal.
 */
package unnamed;

final class IntrinsicWidthElement extends DisappearingItemsBase {

    @Override
    public final ModifierChainNode create() {
        IntrinsicWidthNode node = new IntrinsicWidthNode(0);
        node.size = IntrinsicSize.Max;
        node.enforce = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof IntrinsicWidthElement;
    }

    @Override
    public final void update(ModifierChainNode element2) {
        IntrinsicWidthNode node = (IntrinsicWidthNode) element2;
        node.size = IntrinsicSize.Max;
        node.enforce = true;
    }

    @Override
    public final int hashCode() {
        // Constant for every instance, in line with equals.
        return Boolean.hashCode(true) + (IntrinsicSize.Max.hashCode() * 31);
    }

    public IntrinsicWidthElement() {}
}
