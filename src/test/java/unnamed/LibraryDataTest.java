package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import dev.tulis.readbear.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

/** F2 storage migration and F3 export, each driven on screen through its route from the started app. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDataTest {
    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static ComposeHostView host(MainActivity activity) {
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The settings written here are not kept for the next test (as in a new process). */
    @After
    public void forgetSettings() {
        SettingsStore.closeAll();
    }

    /**
     * F2: an older layout's book folders at the top of files/, named by the library's Book rows, go into
     * files/books on Confirm with their bytes; a stray file goes, datastore, snippets and books' other
     * folders stay, version 1 is stored, and both books open in their readers from the library.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void migrationMovesTheOldLayoutsBookFoldersIntoBooks() throws Exception {
        migrate(90000);
    }

    /** F2 with too little free space: the folders are moved (renamed) into files/books, which the older layout lacks. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void migrationWithoutFreeSpaceMovesIntoANewBooksFolder() throws Exception {
        migrate(0);
    }

    /** The F2 migration of an older layout with free blocks free; with none, files/books is absent too. */
    private static void migrate(int free) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PdfReaderTest.importThreePages(activity);
        File epub = new File(activity.getCacheDir(), "harbour.epub");
        BookReadersTest.write(epub, "mimetype", "application/epub+zip",
                "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                        + "<rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>",
                "content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                        + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Harbour</dc:title><dc:identifier id=\"id\">urn:t:4</dc:identifier></metadata>"
                        + "<manifest><item id=\"a\" href=\"a.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"a\"/></spine></package>",
                "a.xhtml", BookReadersTest.chapter("<p>The boats are in.</p>"));
        BookReadersTest.importBook(activity, epub);
        PdfReaderTest.readMode(activity, ReadMode.CONTINUOUS);
        File data = activity.getFilesDir();
        File books = new File(data, "books");
        Map<String, byte[]> moved = new HashMap<>();
        // The older layout: each book's folder at the top of files/.
        try (SqliteStatement rows = activity.library().database.prepare("SELECT path, type FROM Book")) {
            while (rows.step()) {
                String folder = rows.getText(0);
                File book = new File(new File(books, folder), "book." + rows.getText(1).toLowerCase());
                moved.put(folder + "/" + book.getName(), Files.readAllBytes(book.toPath()));
                assertTrue(new File(books, folder).renameTo(new File(data, folder)));
            }
        }
        assertEquals(2, moved.size());
        if (free == 0) {
            assertTrue(books.delete());
        } else {
            write(new File(books, "other/keep.bin"), "other");
        }
        write(new File(data, "snippets/s.png"), "png bytes");
        byte[] settings = Files.readAllBytes(new File(data, "datastore/settings.preferences_pb").toPath());
        write(new File(data, "old.tmp"), "junk");
        ShadowStatFs.registerStats(data, 100000, free, free);
        activity.nav.navigate(MoreRoutes.STORAGE);
        ComposeHostView host = host(activity);
        Screens.settle(() -> Screens.shows(host, "Moves the book folders"));
        assertEquals(free == 0, Screens.shows(host, "Not enough free space"));

        SnippetTest.tap(host, SnippetTest.node(host.root, "Confirm", null));
        Screens.settle(() -> host.getTexts().contains(free == 0 ? "0%" : "100%") && host.getTexts().contains("Done") && !host.getTexts().contains("Confirm"));
        assertEquals(1, activity.getSharedPreferences("storageMigrations", Context.MODE_PRIVATE).getInt("version", 0));
        for (Map.Entry<String, byte[]> book : moved.entrySet()) {
            assertArrayEquals(book.getValue(), Files.readAllBytes(new File(books, book.getKey()).toPath()));
            assertFalse(new File(data, book.getKey().split("/")[0]).exists());
        }
        assertFalse(new File(data, "old.tmp").exists());
        if (free > 0) {
            assertEquals("other", read(new File(books, "other/keep.bin")));
        }
        assertEquals("png bytes", read(new File(data, "snippets/s.png")));
        assertArrayEquals(settings, Files.readAllBytes(new File(data, "datastore/settings.preferences_pb").toPath()));

        // After a restart the library opens both books from files/books.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView library = host(again);
        Screens.settle(() -> Screens.shows(library, "three"));
        Screens.tapText(library, "three");
        PdfReaderTest.settle("PDF page shown", () -> PdfReaderTest.firstPageShown(library, 0));
        again.onBackPressed();
        Screens.settle(() -> Screens.shows(library, "Harbour"));
        Screens.tapText(library, "Harbour");
        Screens.settle(() -> library.getTexts().contains("The boats are in."));
        assertTrue(library.getTexts().toString(), library.getTexts().contains("The boats are in."));
    }

    /** F3: the export screen's Confirm writes the library (files and database) to the chosen file and leaves the route. */
    @Test
    public void exportWritesTheLibraryToTheChosenFile() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.library();
        write(new File(activity.getFilesDir(), "books/1/book.pdf"), "pdf bytes");
        File target = new File(activity.getCacheDir(), "out/library.zip");
        activity.nav.navigate("export?path=" + Uri.encode(target.getPath()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ComposeHostView host = host(activity);
        assertTrue(host.getTexts().containsAll(java.util.List.of("Export", target.getPath())));

        SnippetTest.tap(host, SnippetTest.node(host.root, "Confirm", null));
        Screens.settle(() -> host.getTexts().contains("Menu"));
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(target.toPath()))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                entries.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1));
            }
        }
        assertEquals("pdf bytes", entries.get("files/books/1/book.pdf"));
        assertTrue(entries.get("databases/library.db").startsWith("SQLite format 3"));
        assertTrue(host.getTexts().contains("Menu"));
    }

    /** F3: Back while the export runs shows the library, which stays when the export then ends (only the export screen is left). */
    @Test
    public void backDuringTheExportKeepsTheLibraryShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A large book keeps the export running past the Back.
        byte[] book = new byte[20_000_000];
        new java.util.Random(1).nextBytes(book);
        File pdf = new File(activity.getFilesDir(), "books/1/book.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), book);
        File target = new File(activity.getCacheDir(), "library.zip");
        activity.nav.navigate("export?path=" + Uri.encode(target.getPath()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ComposeHostView host = host(activity);
        SnippetTest.tap(host, SnippetTest.node(host.root, "Confirm", null));
        activity.onBackPressed();
        Screens.settle(() -> {
            try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(target)) {
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getTexts().toString(), host.getTexts().contains("Menu"));
    }
}
