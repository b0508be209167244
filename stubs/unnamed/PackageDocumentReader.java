// Stand-in for an epublib-style PackageDocumentReader: reads the OPF package document into the
// book: the manifest to resources with ids and media types, the metadata (titles, creators through
// OpfCreators, languages, identifiers, cover), the spine and its NCX, the guide.
package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class PackageDocumentReader {
    public static final String NAMESPACE_OPF = "http://www.idpf.org/2007/opf";
    public static final String NAMESPACE_DUBLIN_CORE = "http://purl.org/dc/elements/1.1/";
    public static final Slf4jLogger LOG = LoggerFactory.getLogger(PackageDocumentReader.class);

    private PackageDocumentReader() {
    }

    /**
     * Reads the package resource; resources holds the archive's other files keyed by their path
     * and becomes the book's resources. Paths in the package document are taken relative to it.
     */
    public static void read(Resource packageResource, Book book, ItemCollection resources) throws Exception {
        if (packageResource == null) {
            // No entry at the package path: not an EPUB, or not a zip at all.
            throw new java.io.FileNotFoundException("package document not found in the archive");
        }
        Element root = Bits.parseXml(packageResource).getDocumentElement();
        String base = directoryOf(packageResource.href);

        Element manifest = ComposeUtils3.getFirstElement(root, NAMESPACE_OPF, "manifest");
        if (manifest != null) {
            NodeList items = manifest.getElementsByTagNameNS(NAMESPACE_OPF, "item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                String href = resolve(base, decode(item.getAttribute("href")));
                Resource resource = resources.getByHref(href);
                if (resource == null) {
                    LOG.warn("resource with href '" + href + "' not found");
                    continue;
                }
                resource.id = item.getAttribute("id");
                String typeName = item.getAttribute("media-type");
                MediaType type = MediaTypes.byName(typeName);
                if (type != null) {
                    resource.mediaType = type;
                } else if (!StringUtils.isBlank(typeName)) {
                    resource.mediaType = new MediaType(typeName, "");
                }
            }
        }
        // Every file in the archive stays in the book's resources, including ones the manifest
        // does not list. Epublib is different: it builds a new resource collection from the
        // manifest items alone, so files missing from the manifest are dropped.
        book.resources = resources;

        Element metadata = ComposeUtils3.getFirstElement(root, NAMESPACE_OPF, "metadata");
        if (metadata != null) {
            book.metadata.titles.addAll(texts(metadata, "title"));
            book.metadata.authors.addAll(OpfCreators.readCreators("creator", metadata));
            book.metadata.languages.addAll(texts(metadata, "language"));
            book.metadata.identifiers.addAll(texts(metadata, "identifier"));
            NodeList metas = metadata.getElementsByTagNameNS(NAMESPACE_OPF, "meta");
            for (int i = 0; i < metas.getLength(); i++) {
                Element meta = (Element) metas.item(i);
                if ("cover".equals(meta.getAttribute("name"))) {
                    Resource cover = resources.getById(meta.getAttribute("content"));
                    if (cover == null) {
                        cover = resources.getByHref(resolve(base, meta.getAttribute("content")));
                    }
                    book.coverImage = cover;
                }
            }
        }

        Element spine = ComposeUtils3.getFirstElement(root, NAMESPACE_OPF, "spine");
        if (spine != null) {
            NodeList refs = spine.getElementsByTagNameNS(NAMESPACE_OPF, "itemref");
            for (int i = 0; i < refs.getLength(); i++) {
                String idref = ((Element) refs.item(i)).getAttribute("idref");
                Resource resource = resources.getById(idref);
                if (resource == null) {
                    LOG.warn("spine item '" + idref + "' not in the manifest");
                    continue;
                }
                book.spine.items.add(resource);
            }
            book.spine.toc = resources.getById(spine.getAttribute("toc"));
        }
        if (book.spine.toc == null) {
            // Without a toc attribute the first NCX resource is taken.
            for (Resource resource : resources.all()) {
                if (MediaTypes.NCX.equals(resource.mediaType)) {
                    book.spine.toc = resource;
                    break;
                }
            }
        }
        if (spine == null || book.spine.items.isEmpty()) {
            LOG.warn("package document has no spine items");
        }

        Element guide = ComposeUtils3.getFirstElement(root, NAMESPACE_OPF, "guide");
        if (guide != null) {
            @SuppressWarnings("unchecked")
            List<Object> references = (List<Object>) book.guide.items;
            NodeList refs = guide.getElementsByTagNameNS(NAMESPACE_OPF, "reference");
            for (int i = 0; i < refs.getLength(); i++) {
                Element ref = (Element) refs.item(i);
                String href = resolve(base, decode(ref.getAttribute("href")));
                int hash = href.indexOf('#');
                Resource resource = resources.getByHref(hash < 0 ? href : href.substring(0, hash));
                if (resource == null) {
                    continue;
                }
                if ("cover".equalsIgnoreCase(ref.getAttribute("type")) && book.guide.index < 0) {
                    book.guide.index = references.size();
                }
                references.add(new TocReference(ref.getAttribute("title"), resource, hash < 0 ? null : href.substring(hash + 1)));
            }
        }
    }

    private static List<String> texts(Element metadata, String localName) {
        List<String> result = new ArrayList<>();
        NodeList nodes = metadata.getElementsByTagNameNS(NAMESPACE_DUBLIN_CORE, localName);
        for (int i = 0; i < nodes.getLength(); i++) {
            String text = ComposeUtils3.getTextContent((Element) nodes.item(i));
            if (!StringUtils.isBlank(text)) {
                result.add(text);
            }
        }
        return result;
    }

    /** The folder part of an archive path, with its trailing slash; "" at the top. */
    static String directoryOf(String path) {
        int slash = path == null ? -1 : path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash + 1);
    }

    /** An href relative to a folder as an archive path, "." and ".." folded. */
    static String resolve(String base, String href) {
        if (href.startsWith("/")) {
            href = href.substring(1);
            base = "";
        }
        List<String> parts = new ArrayList<>();
        for (String part : (base + href).split("/", -1)) {
            if (part.equals("..")) {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
            } else if (!part.equals(".")) {
                parts.add(part);
            }
        }
        return String.join("/", parts);
    }

    static String decode(String href) {
        try {
            return URLDecoder.decode(href.replace("+", "%2B"), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return href;
        }
    }
}
