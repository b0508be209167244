package unnamed;

/**
 * A PDF document as the page model sees it: resolves references, and gives the optional content
 * configuration (lazyResources, the catalog's /OCProperties).
 */
public abstract class DocumentCatalog implements PdfObjectResolver {
    public Lazy lazyResources;
}
