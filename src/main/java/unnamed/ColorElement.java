/*
 * Modifier element that carries a color. create gives a ColorNode set to it, equality and hashing
 * follow the color alone, and update writes a different color into an existing node, calling
 * onColorChanged only when the color changed.
 */
package unnamed;

final class ColorElement extends DisappearingItemsBase {
    public final ColorValue color;

    public ColorElement(ColorValue color) {
        this.color = color;
    }

    @Override
    public final ModifierChainNode create() {
        ColorNode node = new ColorNode();
        node.color = this.color;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ColorElement) && ((ColorElement) obj).color.equals(this.color);
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode();
    }

    @Override
    public final void update(ModifierChainNode node) {
        ColorNode colorNode = (ColorNode) node;
        ColorValue current = colorNode.color;
        ColorValue color = this.color;
        // An equal color returns early, so onColorChanged is not fired when nothing changed.
        if (color.equals(current)) {
            return;
        }
        colorNode.color = color;
        colorNode.onColorChanged();
    }
}
