// Stand-in for the node of ColorElement: fills its layout node's area with its colour under the
// content, and asks for a redraw when the colour changes.
package unnamed;

public final class ColorNode extends ModifierChainNode implements DrawModifierNode {
    public ColorValue color;

    public void onColorChanged() {
        invalidateDraw();
    }

    @Override
    public void draw(DrawScope scope) {
        if (color != null && color.value != ColorValue.DEFAULT) {
            scope.drawRect(color.value);
        }
        scope.drawContent();
    }
}
