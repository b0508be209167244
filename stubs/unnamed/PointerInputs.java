// Stand-in for pointer-input defaults under the name PointerInputs.
package unnamed;

public final class PointerInputs {
    private PointerInputs() {
    }

    /** The default scroll configuration: an 8 px touch slop. */
    public static final ScrollConfig DEFAULT_CONFIG = new ScrollConfig(8.0F);

    /**
     * Modifier.pointerInput(key) for a block that takes each pointer change: the modifier followed
     * by an element whose node gives the block the first change of every main-pass event.
     */
    public static UiModifier pointerInput(UiModifier modifier, Object key, Continuation block) {
        return modifier.then(new ChangeElement(key, block));
    }

    static final class ChangeElement extends DisappearingItemsBase {
        final Object key;
        final Continuation block;

        ChangeElement(Object key, Continuation block) {
            this.key = key;
            this.block = block;
        }

        @Override
        public NodeBase create() {
            return new ChangeNode(this);
        }

        @Override
        public void update(ModifierChainNode node) {
            ((ChangeNode) node).element = this;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ChangeElement && java.util.Objects.equals(((ChangeElement) other).key, key) && ((ChangeElement) other).block == block;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(key) * 31 + System.identityHashCode(block);
        }
    }

    static final class ChangeNode extends ModifierChainNode implements PointerInputModifierNode {
        ChangeElement element;

        ChangeNode(ChangeElement element) {
            this.element = element;
        }

        @Override
        public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
            if (pass == PointerPass.Main && !event.getChanges().isEmpty()) {
                element.block.invoke(event.getChanges().get(0));
            }
        }

        @Override
        public void onCancelPointerInput() {
        }
    }
}
