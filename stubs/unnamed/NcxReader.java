// Stand-in for an epublib-style NCX reader: navPoints (with their nested navPoints) to the book's
// table of contents, each pointing at a resource by its src, taken relative to the NCX file.
package unnamed;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class NcxReader {
    public static final String NAMESPACE_NCX = "http://www.daisy.org/z3986/2005/ncx/";
    public static final Slf4jLogger LOG = LoggerFactory.getLogger(NcxReader.class);

    private NcxReader() {
    }

    /** Adds the navPoints among the nodes, in document order, to the book's table of contents. */
    public static void readNavPoints(NodeList navPoints, Book book) {
        String base = PackageDocumentReader.directoryOf(book.spine.toc == null ? null : book.spine.toc.href);
        read(navPoints, book, base, book.tableOfContents.references);
    }

    private static void read(NodeList nodes, Book book, String base, List<TocReference> into) {
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE || !"navPoint".equals(node.getLocalName())) {
                continue;
            }
            Element navPoint = (Element) node;
            Element label = ComposeUtils3.getFirstElement(navPoint, NAMESPACE_NCX, "navLabel");
            String title = label == null ? "" : ComposeUtils3.getTextContent(ComposeUtils3.getFirstElement(label, NAMESPACE_NCX, "text"));
            Element content = ComposeUtils3.getFirstElement(navPoint, NAMESPACE_NCX, "content");
            String src = content == null ? "" : PackageDocumentReader.decode(content.getAttribute("src"));
            String href = PackageDocumentReader.resolve(base, src);
            int hash = href.indexOf('#');
            String fragment = hash < 0 ? null : href.substring(hash + 1);
            Resource resource = book.resources.getByHref(hash < 0 ? href : href.substring(0, hash));
            if (resource == null) {
                LOG.warn("Resource with href " + href + " in NCX document not found");
            }
            TocReference reference = new TocReference(title, resource, fragment);
            read(navPoint.getChildNodes(), book, base, reference.children);
            into.add(reference);
        }
    }
}
