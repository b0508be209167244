// Stand-in for Compose UI's PointerHoverIconModifierNode base: while a pointer of the node's
// hover type (isStylusHoverType) hovers over the node, the node's icon is the current pointer
// icon; when it leaves, the icon is cleared.
package unnamed;

public abstract class HoverIconNodeBase extends ModifierChainNode {
    public HoverIconSource icon;
    public BoundsExpansion expansion;
    public boolean hovered;

    protected HoverIconNodeBase(HoverIconSource icon, BoundsExpansion expansion) {
        this.icon = icon;
        this.expansion = expansion;
    }

    public abstract void setPointerIcon(PointerIconValue icon);

    public abstract boolean isStylusHoverType(int type);

    public abstract Object traversalKey();

    /** A hover of a pointer of type (MotionEvent.TOOL_TYPE_*) entered or left the node. */
    public void onHover(int type, boolean entered) {
        if (!isStylusHoverType(type)) {
            return;
        }
        if (entered && !hovered) {
            hovered = true;
            setPointerIcon(icon);
        } else if (!entered && hovered) {
            hovered = false;
            setPointerIcon(null);
        }
    }

    @Override
    public void markInactive() {
        if (hovered) {
            hovered = false;
            setPointerIcon(null);
        }
    }
}
