// Stand-in for Compose foundation-layout's BoxChildDataElement(alignment, matchParentSize) under
// the name AlignmentModifier: the modifier of a Box child that asks to be put at alignment (and,
// with matchParentSize, to take the Box's size).
package unnamed;

public final class AlignmentModifier implements Modifier {
    public final BoxAlign alignment;
    public final boolean matchParentSize;

    public AlignmentModifier(BoxAlign alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentModifier && ((AlignmentModifier) other).alignment.equals(alignment)
                && ((AlignmentModifier) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }
}
