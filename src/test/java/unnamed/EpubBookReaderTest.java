/*
 * Exercises EPUB reading by zipping hand-written container, package, NCX, chapter and image
 * entries into temporary files, then checking the book that the parser or the book reader builds.
 * The first test covers a full package: the title, authors split into given and last names, spine
 * order, the NCX table of contents with its link back to spine items, the resource set and the
 * cover image. The others check that input which is not a zip yields an empty book rather than an
 * exception, and that an archive without container.xml is still read from OEBPS/content.opf.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EpubBookReaderTest {
    /**
     * A fresh temporary folder for each test holds the generated archives and is removed
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Points the reader at OPS/book.opf, so every href in the package document resolves under
     * OPS/, as the expected toc href OPS/toc.ncx shows.
     */
    private static final String CONTAINER = "<?xml version=\"1.0\"?>"
            + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
            + "<rootfiles><rootfile full-path=\"OPS/book.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>";

    /**
     * Two creators: one has a role and a two-word given name, the other a single name; the test
     * expects the last word to become the last name and a lone name to leave the given name empty.
     * The cover meta names the manifest id of the image, and the spine's toc attribute names the
     * NCX item.
     */
    private static final String OPF = "<?xml version=\"1.0\"?>"
            + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
            + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:opf=\"http://www.idpf.org/2007/opf\">"
            + "<dc:title>Two Rivers</dc:title>"
            + "<dc:creator opf:role=\"aut\">Anna Maria Nowak</dc:creator>"
            + "<dc:creator>Homer</dc:creator>"
            + "<dc:identifier id=\"id\">urn:test:1</dc:identifier>"
            + "<meta name=\"cover\" content=\"cover-img\"/>"
            + "</metadata>"
            + "<manifest>"
            + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
            + "<item id=\"c1\" href=\"text/one.xhtml\" media-type=\"application/xhtml+xml\"/>"
            + "<item id=\"c2\" href=\"text/two.xhtml\" media-type=\"application/xhtml+xml\"/>"
            + "<item id=\"cover-img\" href=\"images/cover.png\" media-type=\"image/png\"/>"
            + "</manifest>"
            + "<spine toc=\"ncx\"><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine>"
            + "</package>";

    /**
     * The second entry carries a fragment, which must be split off into fragmentId while the rest
     * still matches the second chapter's resource.
     */
    private static final String NCX = "<?xml version=\"1.0\"?>"
            + "<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><navMap>"
            + "<navPoint id=\"n1\" playOrder=\"1\"><navLabel><text>Chapter One</text></navLabel><content src=\"text/one.xhtml\"/></navPoint>"
            + "<navPoint id=\"n2\" playOrder=\"2\"><navLabel><text>Chapter Two</text></navLabel><content src=\"text/two.xhtml#start\"/></navPoint>"
            + "</navMap></ncx>";

    private static String chapter(String title) {
        return "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title
                + "</title></head><body><p>" + title + "</p></body></html>";
    }

    /**
     * Arguments alternate entry name and entry text, so the count must be even; each text is
     * stored as UTF-8, in argument order.
     */
    private File epub(String... namesAndTexts) throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void readsTitleAuthorsSpineTocAndResources() throws Exception {
        // The empty text under META-INF/ makes a directory entry; mimetype comes first, as the
        // EPUB container format places it.
        File file = epub("mimetype", "application/epub+zip", "META-INF/", "", "META-INF/container.xml", CONTAINER,
                "OPS/book.opf", OPF, "OPS/toc.ncx", NCX, "OPS/text/one.xhtml", chapter("One"),
                "OPS/text/two.xhtml", chapter("Two"), "OPS/images/cover.png", "\u0089PNG");
        Book book;
        try (FileInputStream in = new FileInputStream(file)) {
            book = EpubParser.parse(in);
        }
        assertEquals("Two Rivers", book.title());
        assertEquals(2, book.metadata.authors.size());
        assertEquals(new Creator("Anna Maria", "Nowak"), book.metadata.authors.get(0));
        assertEquals(new Creator("", "Homer"), book.metadata.authors.get(1));
        assertEquals(2, book.spine.items.size());
        assertEquals("c1", book.spine.items.get(0).id);
        assertEquals("c2", book.spine.items.get(1).id);
        assertEquals("OPS/toc.ncx", book.spine.toc.href);
        assertEquals(2, book.tableOfContents.references.size());
        assertEquals("Chapter One", book.tableOfContents.references.get(0).title);
        assertEquals("Chapter Two", book.tableOfContents.references.get(1).title);
        assertEquals("start", book.tableOfContents.references.get(1).fragmentId);
        // Identity rather than equality: the table of contents entry must point at the very
        // resource object the spine holds.
        assertTrue(book.tableOfContents.references.get(1).resource == book.spine.items.get(1));
        // container.xml, mimetype and the package document leave the resources; the directory
        // entry is skipped; the NCX, two chapters and the cover stay.
        assertEquals(4, book.resources.size());
        Resource cover = book.resources.getByHref("OPS/images/cover.png");
        assertNotNull(cover);
        assertEquals(MediaTypes.PNG, cover.mediaType);
        assertTrue(book.coverImage == cover);
    }

    @Test
    public void fileThatIsNotAZipGivesAnEmptyBook() throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("this is plain text, not an archive".getBytes(StandardCharsets.UTF_8));
        }
        Book book;
        try (FileInputStream in = new FileInputStream(file)) {
            book = EpubBookReader.readBook(in);
        }
        assertEquals("", book.title());
        assertTrue(book.metadata.authors.isEmpty());
        assertEquals(0, book.spine.items.size());
        assertNull(book.spine.toc);
    }

    @Test
    public void missingContainerFallsBackToDefaultPackagePath() throws Exception {
        // Stripping the text/ and images/ prefixes keeps every href matching the flat OEBPS
        // layout, and no container.xml is written, so the reader has nothing but its fallback path
        // to find the package.
        File file = epub("OEBPS/content.opf", OPF.replace("text/", "").replace("images/", ""), "OEBPS/toc.ncx",
                NCX.replace("text/", ""), "OEBPS/one.xhtml", chapter("One"), "OEBPS/two.xhtml", chapter("Two"),
                "OEBPS/cover.png", "x");
        Book book;
        try (FileInputStream in = new FileInputStream(file)) {
            book = EpubBookReader.readBook(in);
        }
        assertEquals("Two Rivers", book.title());
        assertEquals(2, book.spine.items.size());
        assertEquals(2, book.tableOfContents.references.size());
    }
}
