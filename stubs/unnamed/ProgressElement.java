// Stand-in for the modifier CommonUtilsKt.renderProgress gives its content while its ProgressState
// is active (made by Modifiers.wrap and Drawings.combine): it keeps the state's value source and
// the lambdas the code passes (their bodies are not in the code) for equality; its node does no
// work in this build.
package unnamed;

import java.util.Arrays;

public final class ProgressElement extends DisappearingItemsBase {
    public final Object[] parts;

    public ProgressElement(Object... parts) {
        this.parts = parts;
    }

    @Override
    public NodeBase create() {
        return new Node();
    }

    @Override
    public void update(ModifierChainNode node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProgressElement && Arrays.equals(((ProgressElement) other).parts, parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }

    static final class Node extends ModifierChainNode {
    }
}
