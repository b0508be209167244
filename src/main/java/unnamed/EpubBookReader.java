/*
 * Reads an EPUB from an archive stream into a Book. Every non-directory entry is read fully into
 * memory, given a media type by matching its file name against the registered extensions, and kept
 * as a Resource keyed by path. The mimetype and container entries are then taken out. The
 * container's rootfile full-path names the package document, with OEBPS/content.opf used when that
 * path cannot be read. PackageDocumentReader fills the book from the package document, and
 * NcxReader reads the navMap of the spine's table of contents. Failures in the container, package
 * or table-of-contents steps are logged and reading continues. Any other throwable escapes
 * unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public final class EpubBookReader
{
    public static final Slf4jLogger LOG;
    
    static {
        LOG = LoggerFactory.getLogger(EpubBookReader.class);
    }
    
    /**
     * The returned Book can be only partly filled, because package and table-of-contents errors
     * are logged instead of thrown.
     */
    public static Book readBook(final FileInputStream fileInputStream) {
        try {
            final ArchiveInputStream archiveStream = new ArchiveInputStream(fileInputStream);
            // This sentinel stands in for an entry that failed to open. The loop ends only on
            // null, so a bad entry skips the body and reading moves on to the next entry.
            final ArchiveEntry errorEntry = ArchiveSupport.ERROR_ENTRY;
            final ItemCollection resources = new ItemCollection();
            ArchiveEntry entry;
            do {
                try {
                    entry = archiveStream.nextEntry();
                }
                catch (ArchiveException ex) {
                    ArchiveSupport.LOG.warn(ex.getMessage());
                    // The failed entry is closed before moving on, so the next nextEntry call
                    // starts from a clean position.
                    archiveStream.closeEntry();
                    entry = errorEntry;
                }
                boolean matches = false;
                if (entry != null) {
                    final String name = entry.name;
                    if (entry != errorEntry) {
                        // An empty name has no last character to test, so an entry with an empty
                        // name is read as a file.
                        int length = name.length();
                        if (length > 0) {
                            length--;
                            // directory entries are skipped
                            if (name.charAt(length) == '/') {
                                // Inside a do-while, continue jumps to the while test. Entry is
                                // non-null there, so the next entry is read.
                                continue;
                            }
                        }
                        final ByteArrayOutputStream out = new ByteArrayOutputStream();
                        final byte[] buffer = new byte[4096];
                        // byte count, -1 once it no longer fits in an int
                        int total = 0;
                        while (true) {
                            final int read = archiveStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                            if (total < 0) {
                                continue;
                            }
                            // The test is written as total > MAX - read so that the addition
                            // itself cannot overflow. For example, a total of Integer.MAX_VALUE -
                            // 100 with a read of 4096 sets total to -1, and it stays -1 for later
                            // reads.
                            if (total > Integer.MAX_VALUE - read) {
                                total = -1;
                                continue;
                            }
                            total += read;
                        }
                        out.flush();
                        out.flush();
                        final byte[] data = out.toByteArray();
                        // The registry's types are tried in iteration order, and within each type
                        // its extensions are tried in order. The first match wins, and when no
                        // type matches, mediaType stays null.
                        final Iterator iterator = MediaTypes.registry.values().iterator();
                        MediaType mediaType;
                        search: while (true) {
                            if (!iterator.hasNext()) {
                                mediaType = null;
                                break;
                            }
                            mediaType = (MediaType)iterator.next();
                            final Iterator extensionIterator = mediaType.extensions.iterator();
                            while (true) {
                                if (!extensionIterator.hasNext()) {
                                    continue search;
                                }
                                final String extension = (String)extensionIterator.next();
                                // An empty extension matches any name, so a type that lists one
                                // claims every entry that reaches it.
                                if (StringUtils.isEmpty(extension)) {
                                    matches = true;
                                }
                                else if (!StringUtils.isEmpty(name)) {
                                    // The check compares the name's last extension.length()
                                    // characters, ignoring case. For example, "OEBPS/ch1.XHTML"
                                    // against ".xhtml" compares ".XHTML" lowercased and matches,
                                    // while an extension longer than the name never matches.
                                    matches = extension.length() > name.length() ? false
                                            : name.substring(name.length() - extension.length()).toLowerCase()
                                            .endsWith(extension.toLowerCase());
                                }
                                if (matches) {
                                    break;
                                }
                                // The flag is reset after each failed extension, so a stale true
                                // cannot carry over to the next one.
                                matches = false;
                            }
                            break;
                        }
                        final Resource resource = new Resource();
                        resource.id = null;
                        // href is the full archive path, which is the key later used to remove the
                        // mimetype, container and package entries.
                        resource.href = name;
                        resource.mediaType = mediaType;
                        resource.data = data;
                        final MediaType defaultType = MediaTypes.DEFAULT;
                        resources.add(resource);
                    }
                }
            } while (entry != null);
            final Book book = new Book();
            // The book gets its own empty resource collection. The entries read above stay in
            // resources, which is passed separately to PackageDocumentReader.
            book.resources = new ItemCollection();
            book.metadata = new BookMetadata();
            book.spine = new BookSpine();
            new ArrayList<>();
            final ItemCollection guide = new ItemCollection(1);
            guide.items = new ArrayList<>();
            // The guide starts with index -1.
            guide.index = -1;
            book.guide = guide;
            // Removing these entries from the map also keeps them out of the resources handed to
            // the package reader.
            final Resource mimetype = (Resource)((HashMap)resources.items).remove("mimetype");
            final Resource container = (Resource)((HashMap)resources.items).remove("META-INF/container.xml");
            final Slf4jLogger log = EpubBookReader.LOG;
            String packagePath = "OEBPS/content.opf";
            if (container != null) {
                String attribute;
                try {
                    // The path is taken from the first rootfiles element, then its first rootfile,
                    // then that element's full-path attribute. Any exception on this path,
                    // including a missing element, is logged and the default is used.
                    attribute = ((Element)((Element)Bits.parseXml(container).getDocumentElement().getElementsByTagName("rootfiles")
                            .item(0)).getElementsByTagName("rootfile").item(0)).getAttribute("full-path");
                }
                catch (Exception ex) {
                    log.error(ex.getMessage(), ex);
                    attribute = "OEBPS/content.opf";
                }
                // DOM's getAttribute returns an empty string for a missing attribute. That counts
                // as blank, so the default path is kept.
                if (!StringUtils.isBlank(attribute)) {
                    packagePath = attribute;
                }
            }
            // If the archive has no entry at packagePath, this is null and is still passed on. Any
            // exception it causes is logged and caught below.
            final Resource packageResource = (Resource)((HashMap)resources.items).remove(packagePath);
            try {
                PackageDocumentReader.read(packageResource, book, resources);
            }
            catch (Exception ex2) {
                log.error(ex2.getMessage(), ex2);
            }
            final Slf4jLogger ncxLog = NcxReader.LOG;
            // A null toc only logs a warning, and the book is returned without navigation points.
            final Resource toc = book.spine.toc;
            if (toc == null) {
                ncxLog.warn("Book does not contain a table of contents file");
            }
            else {
                try {
                    // The navMap element is looked up in the NCX namespace under the document
                    // root, and its child nodes are turned into navigation points on the book.
                    NcxReader.readNavPoints(ComposeUtils3.getFirstElement(Bits.parseXml(toc).getDocumentElement(), "http://www.daisy.org/z3986/2005/ncx/", "navMap")
                            .getChildNodes(), book);
                }
                catch (Exception ex3) {
                    ncxLog.error(ex3.getMessage(), ex3);
                }
            }
            return book;
        }
        catch (Throwable t) {
            // rethrowUnchecked throws by itself, so the outer throw never runs. It only tells the
            // compiler that the method ends here.
            throw rethrowUnchecked(t);
        }
    }
    
    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
