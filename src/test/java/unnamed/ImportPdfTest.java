/*
 * Covers PDF import through ImportViewModel.importUris, directly under runBlocking and, for the
 * encrypted file, through the library screen. The pdf helper assembles a minimal PDF from object
 * bodies and a trailer, and ImportEpubTest builds its PDF with it too; importFile writes the bytes
 * to the cache directory, runs the import to completion and returns the model, whose failures list
 * and library database the tests then read. Each test checks the stored title, author, type, page
 * count, bookmark, keywords or cover, or that no book was stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Importing a PDF file through ImportViewModel.importUris (BookLoaderCoroutine variant 9). The
 * cover step meets the framework's PdfRenderer as ShadowPdfRenderer stands in for it (registered
 * in robolectric.properties): a 100 x 150 white page.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportPdfTest {
    /** "%PDF-1.7", objects numbered from 1, a classic xref table and the trailer. */
    /** "%PDF-1.7", objects numbered from 1, a classic xref table and the trailer. */
    static byte[] pdf(String[] objects, String trailer) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.7\n");
        // Objects are numbered from 1 in array order, so objects[i] becomes object i + 1 and
        // references such as 2 0 R in the bodies must follow that numbering.
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            // The offset is taken before the object is written, because the xref table lists where
            // each "N 0 obj" line starts.
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        // The table covers objects 0 to n, hence objects.length + 1 entries; entry 0 is the free
        // head with generation 65535. For four objects the subsection header reads "0 5".
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each in-use line is ten offset digits, a five-digit generation, "n" and a space
            // before the newline: 20 bytes, as the classic table format requires.
            sb.append(String.format("%010d 00000 n \n", offset));
        }
        // startxref carries the offset of the xref keyword, taken before the table was written, so
        // a reader can find the table from the end of the file.
        sb.append("trailer\n").append(trailer).append("\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, sb.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // ISO-8859-1 gives one byte per character, so the file can be read back into a String and
        // edited by index unchanged, as the broken-xref test does.
        byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    private static String queryText(RoomDatabaseBase db, String sql) {
        // Requires a first row (the assertion fails otherwise) and returns its first column as
        // text; the statement is closed even when that assertion throws.
        SqliteStatement statement = db.prepare(sql);
        try {
            assertTrue(statement.step());
            return statement.getText(0);
        } finally {
            statement.close();
        }
    }

    private static ImportViewModel importFile(Context context, String name, byte[] bytes) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // A fresh model is made for each call, so every test sees only what its own import stored.
        ImportViewModel model = new ImportViewModel(context);
        List<Object> incoming = new ArrayList<>();
        // The import takes a java.io.File inside a list of Objects; after it returns the list must
        // be empty, which the isEmpty check asserts.
        incoming.add(file);
        // runBlocking passes its own continuation to the suspend function and blocks the test
        // thread until the import has finished, so the database can be read right after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.importUris(new ImportSource(context.getContentResolver()), incoming, continuation));
        assertTrue(incoming.isEmpty());
        return model;
    }

    @Test
    public void importedPdfGetsInfoTitleAuthorAndPageCount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The title uses escaped parentheses, which are stored unescaped; the author is a hex
        // string starting with the FEFF byte-order mark, read as UTF-16BE into the stored Ånna.
        byte[] bytes = pdf(new String[] {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 100 150] >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Title (Night \\(Ferry\\)) /Author <FEFF00C5006E006E0061> /Keywords (sea) >>",
        }, "<< /Size 6 /Root 1 0 R /Info 5 0 R >>");
        ImportViewModel model = importFile(context, "upload.pdf", bytes);
        // failures printed as "[]" means the list is empty: no file failed.
        assertEquals("[]", String.valueOf(model.failures));
        RoomDatabaseBase db = model.library.database;
        // totalProgress is 2, the page count given by /Count and the two entries in /Kids.
        assertEquals("Night (Ferry)|\u00c5nna|Pdf|2",
                queryText(db, "SELECT title || '|' || author || '|' || type || '|' || totalProgress FROM Book"));
        // Exactly one bookmark row reaches the book through its Pdf row.
        assertEquals("1", queryText(db, "SELECT COUNT(*) FROM PdfBookmark p JOIN Pdf d ON d.id = p.pdfId JOIN Book b ON b.id = d.bookId"));
        // Info's keywords are kept in the Pdf row (the book editor's Keywords field).
        assertEquals("sea", queryText(db, "SELECT keywords FROM Pdf"));
        File folder = new File(context.getFilesDir(), "books/" + queryText(db, "SELECT path FROM Book"));
        // The cover column names a file inside the book's folder; the rendered first page must
        // have been written there.
        assertTrue(new File(folder, queryText(db, "SELECT cover FROM Book")).isFile());
    }

    @Test
    public void encryptedPdfWithoutAUsableKeyIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // /O and /U that no password derives: the empty password the import tries gives no key.
        String entry = "<" + "AB".repeat(32) + ">";
        // The trailer's /Encrypt points at object 4, a Standard handler dictionary with revision 3
        // and a 128-bit key length, and /ID supplies the file identifier used in deriving the key.
        byte[] bytes = pdf(new String[] {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 /MediaBox [0 0 100 150] >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Filter /Standard /V 2 /R 3 /Length 128 /O " + entry + " /U " + entry + " /P -44 >>",
        }, "<< /Size 5 /Root 1 0 R /Encrypt 4 0 R /ID [<00112233445566778899AABBCCDDEEFF> <00112233445566778899AABBCCDDEEFF>] >>");
        File file = new File(context.getCacheDir(), "locked.pdf");
        java.nio.file.Files.write(file.toPath(), bytes);
        // Picked on the library screen, the file is refused and the failure is shown there in the app's words.
        dev.tulis.readbear.MainActivity activity = org.robolectric.Robolectric.buildActivity(dev.tulis.readbear.MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        // The screen path is used here so the failure message shown to the user can be checked,
        // not only the database.
        Screens.pick(activity, host, android.net.Uri.fromFile(file));
        Screens.settle(() -> Screens.shows(host, "The book could not be imported."));
        assertTrue(Screens.shows(host, "The book could not be imported."));
        // Reads the activity's own database: the refused file added no book.
        assertEquals("0", queryText(activity.library().database, "SELECT COUNT(*) FROM Book"));
    }

    @Test
    public void pdfWithABrokenXrefIsRepairedOnImport() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The valid file is built first and read as ISO-8859-1 text so its trailer can be edited
        // by string index.
        String good = new String(pdf(new String[] {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 100 150] >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Title (Mended) >>",
        }, "<< /Size 7 /Root 1 0 R /Info 6 0 R >>"), StandardCharsets.ISO_8859_1);
        // startxref points into the first object: the table can't be read and the objects are scanned for.
        int at = good.lastIndexOf("startxref\n") + "startxref\n".length();
        // Only the number after startxref becomes 17; everything from the following newline on,
        // including %%EOF, is kept. The header is 9 bytes and "1 0 obj\n" ends at offset 17, so
        // the pointer lands on the catalog body instead of an xref keyword.
        String broken = good.substring(0, at) + "17" + good.substring(good.indexOf('\n', at));
        ImportViewModel model = importFile(context, "broken.pdf", broken.getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("[]", String.valueOf(model.failures));
        // The title from Info and all three pages are found even though the table could not be
        // read.
        assertEquals("Mended|3", queryText(model.library.database, "SELECT title || '|' || totalProgress FROM Book"));
    }
}
