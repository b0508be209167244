/*
 * Runs comic imports end to end under Robolectric with native graphics, so real PNG files can be
 * made and measured. One test feeds CBZ archives from the cache directory to the import view
 * model, then uses SQL on its Room database to check the book row, page count, pages in name order
 * with their sizes, the starting bookmark and the cover file. It then checks that an archive
 * without images is refused. The other opens the picker in one activity, delivers the result to a
 * freshly created one, and checks that the comic appears on screen and in the database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import dev.tulis.readbear.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Importing a comic (CBZ) through ImportViewModel.importUris (ImportBookCoroutine), and picked at a fresh start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportComicTest {
    /**
     * Steps to the end and joins the first column of every row with ';', giving an empty string
     * for no rows; the statement is closed even if a step throws.
     */
    private static String queryText(RoomDatabaseBase db, String sql) {
        SqliteStatement statement = db.prepare(sql);
        try {
            StringBuilder rows = new StringBuilder();
            while (statement.step()) {
                rows.append(rows.length() == 0 ? "" : ";").append(statement.getText(0));
            }
            return rows.toString();
        } finally {
            statement.close();
        }
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out));
        return out.toByteArray();
    }

    /**
     * Names ending in .png get a 3 × 4 PNG and all others a short text, so the names alone decide
     * how many images the comic has.
     */
    private static File comic(Context context, String name, String... entries) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.write(entry.endsWith(".png") ? png(3, 4) : "note".getBytes());
            }
        }
        return file;
    }

    /** The cover (and with it the bookmark and page count) is the first image by name, not the first entry. */
    @Test
    public void importedComicGetsPagesInNameOrderWithTheirSizesCoverAndBookmark() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "Night Shift.cbz");
        // notes.txt comes first and p2 before p1, so the import must skip non-images and order
        // pages by name, not by archive order.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("notes.txt"));
            zip.write("read me".getBytes());
            zip.putNextEntry(new ZipEntry("p2.png"));
            zip.write(png(3, 5));
            zip.putNextEntry(new ZipEntry("p1.png"));
            zip.write(png(4, 6));
            zip.closeEntry();
        }
        ImportViewModel model = new ImportViewModel(context);
        List<Object> incoming = new ArrayList<>();
        incoming.add(file);
        RoomDatabaseBase db = model.library.database;
        try {
            // importUris suspends; runBlocking supplies its continuation and waits until it ends,
            // so the database is complete for the queries.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> model.importUris(new ImportSource(context.getContentResolver()), incoming, continuation));
            assertEquals(0, model.failures.size());
            assertEquals("Night Shift|Comic", queryText(db, "SELECT title || '|' || type FROM Book"));
            assertEquals("2", queryText(db, "SELECT c.panels FROM Comic c JOIN Book b ON b.id = c.bookId"));
            assertEquals("1:p1.png:4x6;2:p2.png:3x5", queryText(db,
                    "SELECT panelNumber || ':' || path || ':' || width || 'x' || height FROM ComicPage ORDER BY panelNumber"));
            assertEquals("0:0", queryText(db, "SELECT k.panelNumber || ':' || k.panelOffset FROM ComicBookmark k JOIN Comic c ON c.id = k.comicId"));
            // The book path names a directory under files/books that holds a cover_….png file;
            // splitting on '/' needs neither part to contain a slash.
            String[] pathAndCover = queryText(db, "SELECT path || '/' || cover FROM Book").split("/");
            assertTrue(pathAndCover[1].startsWith("cover_") && pathAndCover[1].endsWith(".png"));
            assertTrue(new File(new File(context.getFilesDir(), "books/" + pathAndCover[0]), pathAndCover[1]).isFile());

            // A comic without any image is refused as an unsupported file, and adds nothing.
            incoming.add(comic(context, "Empty.cbz", "notes.txt"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> model.importUris(new ImportSource(context.getContentResolver()), incoming, continuation));
            assertTrue(String.valueOf(model.failures), model.failures.get(0) instanceof UnsupportedFormatException);
            assertEquals("Night Shift", queryText(db, "SELECT title FROM Book"));
        } finally {
            db.close();
        }
    }

    /**
     * A file picked while the app was gone (the system ended it behind the picker) reaches the fresh start before its
     * first effects have run, and is imported.
     */
    @Test
    public void aPickArrivingAtAFreshStartIsImported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = comic(context, "Strip.cbz", "p1.png");
        // The first activity only opens the picker; its request code is carried to a second,
        // separately built activity, as when the system recreates the app.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapText(Screens.host(first), "Import book");
        int request = Shadows.shadowOf(first).getNextStartedActivityForResult().requestCode;
        // Created, started and resumed but not yet made visible, so the result arrives before the
        // screen's first effects have run.
        ActivityController<MainActivity> fresh = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume();
        Shadows.shadowOf(fresh.get()).callOnActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        fresh.visible();
        ComposeHostView host = Screens.host(fresh.get());
        Screens.settle(() -> Screens.shows(host, "Strip"));
        assertEquals("Strip", queryText(fresh.get().library().database, "SELECT title FROM Book"));
    }
}
