// Stand-in for the Compose runtime's CompositionContextHolder: the remembered holder of a reference
// group, keeping the composition context (anchor) for subcompositions.
package unnamed;

public final class AnchorHolder implements Reference {
    public final AnchorRef anchor;

    public AnchorHolder(AnchorRef anchor) {
        this.anchor = anchor;
    }
}
