// Stand-in for Compose foundation-layout's BoxChildDataElement (BoxScope.align): a modifier element
// that tells the enclosing Box where to put this child.
package unnamed;

public final class BoxChildData implements Modifier {
    public final BoxAlign alignment;

    public BoxChildData(BoxAlign alignment) {
        this.alignment = alignment;
    }

    /** The alignment a child asked for with BoxScope.align, or null (searched in its modifier). */
    public static BoxAlign of(Object measurable) {
        if (!(measurable instanceof LayoutNode)) {
            return null;
        }
        BoxAlign found = null;
        for (UiModifier element : ((LayoutNode) measurable).modifier.elements()) {
            if (element instanceof BoxChildData) {
                found = ((BoxChildData) element).alignment;
            }
        }
        return found;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxChildData && ((BoxChildData) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
