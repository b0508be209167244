/*
 * Drives the library screen end to end under Robolectric: it writes an EPUB, a PDF, a CBZ and a
 * text file into the cache directory, hands each to the running activity through Screens.pick, and
 * waits with Screens.settle until the expected text appears, since each import finishes
 * asynchronously. After each pick it checks what is shown and queries the activity's library
 * database directly through queryText, using one handle that is closed only in the final block.
 * All picks go to the same activity in order, so the later counts (three books, then still three
 * after the text file) depend on every earlier import having succeeded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import dev.tulis.readbear.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Importing an EPUB file picked on the library screen (ImportViewModel.importUris: BookLoaderCoroutine variants 11 and 8). */
@RunWith(RobolectricTestRunner.class)
public class ImportEpubTest {
    /**
     * Requires at least one row, because the assertion fails when step returns false, and returns
     * the first column of that row as text; any further rows are ignored.
     */
    private static String queryText(RoomDatabaseBase db, String sql) {
        SqliteStatement statement = db.prepare(sql);
        try {
            assertTrue(statement.step());
            return statement.getText(0);
        } finally {
            // Closed in finally so a failed assertion still releases the statement on the shared
            // database handle.
            statement.close();
        }
    }

    /** C1-C3 from the screen: a picked EPUB is imported with its title, author and Epub row and listed; another type is reported; a PDF and a comic join it. */
    @Test
    public void importedEpubGetsItsTitleAuthorAndEpubRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The cache directory holds the picked file, which is then handed to the app as a file
        // Uri.
        File file = new File(context.getCacheDir(), "upload.epub");
        // A minimal EPUB built by hand: the mimetype entry first, a container pointing at
        // content.opf, a package with title, creator, identifier and a one-item spine, and that
        // single XHTML chapter.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            String[] entries = {
                "mimetype", "application/epub+zip",
                "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>",
                "content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Quiet Harbour</dc:title>"
                    + "<dc:creator>Ewa Lis</dc:creator><dc:identifier id=\"id\">urn:t:2</dc:identifier></metadata>"
                    + "<manifest><item id=\"c1\" href=\"one.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                    + "<spine><itemref idref=\"c1\"/></spine></package>",
                "one.xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>One</title></head><body><p>One</p></body></html>",
            };
            // The array holds name and body pairs, so the loop steps by two: entries[i] is the
            // entry name and entries[i + 1] its UTF-8 content.
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        // setup() runs the activity through create, start and resume, so the library screen is
        // composed before anything is picked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        Screens.pick(activity, host, Uri.fromFile(file));
        // The title alone is waited for; the next line then checks the full row with title and
        // author joined by a dash.
        Screens.settle(() -> Screens.shows(host, "Quiet Harbour"));
        assertTrue(Screens.shows(host, "Quiet Harbour — Ewa Lis"));
        // At this point Book holds exactly one row, which the first-row read in queryText relies
        // on.
        RoomDatabaseBase db = activity.library().database;
        try {
            assertEquals("Quiet Harbour|Ewa Lis|Epub", queryText(db, "SELECT title || '|' || author || '|' || type FROM Book"));
            assertEquals("1", queryText(db, "SELECT COUNT(*) FROM Epub e JOIN Book b ON b.id = e.bookId"));
            // The reading progress starts at the first spine item.
            assertEquals("0", queryText(db, "SELECT k.page FROM EpubBookmark k JOIN Epub e ON e.id = k.epubId"));
            // path is the book's folder name under filesDir/books, where the imported archive is
            // expected as book.epub.
            String folder = queryText(db, "SELECT path FROM Book");
            assertTrue(new File(new File(context.getFilesDir(), "books/" + folder), "book.epub").isFile());

            // A PDF and a comic picked after it join the list: three books.
            File pdf = new File(context.getCacheDir(), "deck.pdf");
            // Reuses the PDF builder: catalog, a one-page tree of 100 x 150, the page, and an Info
            // dictionary with title and author; /Size 5 counts the four objects plus free entry 0.
            java.nio.file.Files.write(pdf.toPath(), ImportPdfTest.pdf(new String[] {"<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 /MediaBox [0 0 100 150] >>", "<< /Type /Page /Parent 2 0 R >>",
                "<< /Title (Deck Plan) /Author (Ola) >>"}, "<< /Size 5 /Root 1 0 R /Info 4 0 R >>"));
            Screens.pick(activity, host, Uri.fromFile(pdf));
            Screens.settle(() -> Screens.shows(host, "Deck Plan"));
            File cbz = new File(context.getCacheDir(), "Strips.cbz");
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(cbz))) {
                zip.putNextEntry(new ZipEntry("p1.png"));
                // A blank 3 x 4 bitmap compressed as PNG straight into the zip stream gives the
                // comic one image; its listed title is the file name without the extension.
                android.graphics.Bitmap.createBitmap(3, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, zip);
                zip.closeEntry();
            }
            Screens.pick(activity, host, Uri.fromFile(cbz));
            Screens.settle(() -> Screens.shows(host, "Strips"));
            assertTrue(Screens.shows(host, "Deck Plan — Ola"));
            // group_concat over a subquery ordered by id lists the titles in the order they were
            // imported.
            assertEquals("Quiet Harbour|Deck Plan|Strips", queryText(db, "SELECT group_concat(title, '|') FROM (SELECT title FROM Book ORDER BY id)"));

            // A file of another type is reported on screen in the app's words, and adds nothing.
            File notes = new File(context.getCacheDir(), "notes.txt");
            java.nio.file.Files.write(notes.toPath(), "plain".getBytes(StandardCharsets.UTF_8));
            Screens.pick(activity, host, Uri.fromFile(notes));
            // The rejection also arrives asynchronously, so the message is waited for the same way
            // as a title.
            Screens.settle(() -> Screens.shows(host, "This file format is not supported."));
            assertTrue(Screens.shows(host, "This file format is not supported."));
            // Still three books: the rejected file left no row behind.
            assertEquals("3", queryText(db, "SELECT COUNT(*) FROM Book"));
        } finally {
            // Closed once here rather than per query; the finally runs even when an assertion
            // above fails.
            db.close();
        }
    }
}
