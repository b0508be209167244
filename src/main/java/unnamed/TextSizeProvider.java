/*
 * Resolves a size for a styled node by taking the first value that is not 16. It checks the node's
 * style first, then a size override provided around the node, and finally the value of the default
 * local.
 */
package unnamed;

public final class TextSizeProvider implements ColorProducer {
    public final Object source;

    public TextSizeProvider(Object obj) {
        this.source = obj;
    }

    public long resolveSize() {
        StyledNode node = (StyledNode) this.source;
        long size = ((TextSizeSpec) node.style.value).size;
        // A style size of exactly 16 always falls through to the lookups below, even when it was
        // set on purpose.
        if (size != 16L) return size;

        // unspecified: fall back to the value provided around the node
        SizeOverride override = (SizeOverride) NodeLocals.currentValueOf(node, SizeLocals.localSize);
        if (override != null) {
            size = override.size;
            if (size != 16L) return size;
        }

        // This final fallback is returned even if it is itself 16, and a null override comes
        // straight here.
        return ((ColorValue) NodeLocals.currentValueOf(node, DefaultLocals.localDefault)).value;
    }
}
