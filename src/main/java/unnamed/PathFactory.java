/*
 * Builds CompositeData from a content source's content plus an anchor and a placement, taken from
 * the source when it is AnchoredContent and from defaults otherwise.
 */
package unnamed;

public final class PathFactory implements ValueProvider, ValueFactory {
    public static PathFactory instance;

    public static CompositeData create(ContentSource value, LineAnchor modelId, int flags) {
        // Flag bit 2 selects the source's own anchor; without it, modelId is used as given.
        LineAnchor contentId = (flags & 2) != 0 ? value instanceof AnchoredContent ? ((AnchoredContent) value).getLineAnchor() : LineAnchors.DEFAULT : modelId;

        Placement alignment3 = value instanceof AnchoredContent ? ((AnchoredContent) value).getPlacement() : Placements.DEFAULT;

        contentId.getClass();
        alignment3.getClass();

        return new CompositeData(value.getContent(), contentId, alignment3);
    }
}
